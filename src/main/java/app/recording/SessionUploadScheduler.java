package app.recording;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.uxcam.internals.li_2;
import com.uxcam.internals.lj_2;
import com.uxcam.screenaction.log.Verbose;

/**
 * Scheduler for session uploads with automatic fallback.
 *
 * Uses a two-tier approach:
 * <ol>
 *   <li><b>Primary:</b> WorkManager</li>
 *   <li><b>Fallback:</b> Direct coroutine (no guarantees)</li>
 * </ol>
 */
public final class SessionUploadScheduler {

	public final Handler mainHandler;
	public final kotlinx.coroutines.internal.d scope;
	public final Context context;
	/**
	 * Read through getValue() on each WorkManager attempt; a null value is reported as a Failure,
	 * which sends callers to the direct fallback.
	 */
	public final kotlin.g workManager;

	/**
	 * Create a new scheduler.
	 */
	public SessionUploadScheduler(Context context) {
		this.context = context;
		// Bound to the main looper, so the delayed fallback runnable runs on the main thread.
		this.mainHandler = new Handler(Looper.getMainLooper());
		this.scope = kotlinx.coroutines.d0_2.c(xi.d.a);
		this.workManager = kotlin.i.c(new lj_2(this));
	}

	/**
	 * Schedule upload with WorkManager, with direct coroutine fallback.
	 *
	 * @param context Android context
	 * @param sessionId Session to upload
	 * @return the scheduling result
	 */
	public final VideoResult scheduleSessionUpload(Context context, String sessionId) {
		// Try WorkManager first
		Verbose.Companion.debugD(
				"[TIER-1-WorkManager] Attempting to schedule session upload for: " + sessionId,
				Verbose.LogTag.SESSION_UPLOAD
		);

		// A delay of 0 asks for immediate work.
		VideoResult workResult = scheduleWorkManager(0L, sessionId);

		// Check if WorkManager scheduling was successful
		if (workResult instanceof Success) {
			Verbose.Companion.debugD(
					"[TIER-1-WorkManager] Successfully scheduled for session " + sessionId,
					Verbose.LogTag.SESSION_UPLOAD
			);
			return workResult;
		} else {
			// WorkManager failed - log and try fallback
			Failure failure = workResult instanceof Failure ? (Failure) workResult : null;
			// Any non-Success result takes the fallback; the message is "Unknown" when it is not a
			// Failure or the exception has no message.
			String message;
			if (failure == null || (message = failure.exception.getMessage()) == null) {
				message = "Unknown";
			}
			Verbose.Companion.debugW(
					"[TIER-1-WorkManager] Failed for session " + sessionId + ": " + message,
					Verbose.LogTag.SESSION_UPLOAD
			);

			// Try direct coroutine fallback
			Verbose.Companion.debugW(
					"[TIER-2-DirectCoroutine] Using direct execution for session " + sessionId + " (NO GUARANTEES)",
					Verbose.LogTag.SESSION_UPLOAD
			);

			// The fallback result is returned as-is, so callers see Success without learning which
			// tier ran.
			return scheduleDirectUpload(context, sessionId);
		}
	}

	/**
	 * Schedule delayed upload with fallback.
	 *
	 * @param context Android context
	 * @param sessionId Session to upload
	 * @param delayMs Delay in milliseconds before upload
	 * @return the scheduling result
	 */
	public final VideoResult scheduleDelayedUpload(Context context, String sessionId, long delayMs) {
		// Try WorkManager first
		Verbose.Companion.debugD(
				"[TIER-1-WorkManager] Attempting delayed upload (delay=" + delayMs + "ms) for session: " + sessionId,
				Verbose.LogTag.SESSION_UPLOAD
		);

		VideoResult workResult = scheduleWorkManager(delayMs, sessionId);

		if (workResult instanceof Success) {
			Verbose.Companion.debugD(
					"[TIER-1-WorkManager] Successfully scheduled delayed upload (delay=" + delayMs + "ms) for session " + sessionId,
					Verbose.LogTag.SESSION_UPLOAD
			);
			return workResult;
		} else {
			// WorkManager failed - try delayed direct execution
			Failure failure = workResult instanceof Failure ? (Failure) workResult : null;
			String message;
			if (failure == null || (message = failure.exception.getMessage()) == null) {
				message = "Unknown";
			}
			Verbose.Companion.debugW(
					"[TIER-1-WorkManager] Failed for delayed session " + sessionId + ": " + message,
					Verbose.LogTag.SESSION_UPLOAD
			);

			Verbose.Companion.debugW(
					"[TIER-2-DirectCoroutine] Using delayed direct execution for session " + sessionId + " (NO GUARANTEES)",
					Verbose.LogTag.SESSION_UPLOAD
			);

			try {
				// Success below only means the runnable was posted; the upload runs after delayMs
				// and nothing here tracks its outcome.
				mainHandler.postDelayed(new app.callbacks.DelayedTask(
						sessionId, 10, this, context
				), delayMs);

				Verbose.Companion.debugW(
						"[TIER-2-DirectCoroutine] Scheduled delayed direct execution for session " +
								sessionId + " (delay=" + delayMs + "ms, NO GUARANTEES)",
						Verbose.LogTag.SESSION_UPLOAD
				);
				return Success.INSTANCE;
			} catch (Exception e) {
				Verbose.Companion.debugE(
						"[TIER-2-DirectCoroutine] Failed to schedule delayed direct execution for session " + sessionId,
						Verbose.LogTag.SESSION_UPLOAD
				);
				return new Failure(e);
			}
		}
	}

	/**
	 * Execute upload directly in a coroutine (no WorkManager).
	 *
	 * @param context Android context
	 * @param sessionId Session to upload
	 * @return the scheduling result
	 */
	public final VideoResult scheduleDirectUpload(Context context, String sessionId) {
		try {
			// The coroutine is launched, not awaited; Success means it started, and errors inside
			// it never reach this method.
			kotlinx.coroutines.d0_2.I(scope, null, null, new li_2(sessionId, context, null), 3);

			Verbose.Companion.debugW(
					"[TIER-2-DirectCoroutine] Scheduled direct execution for session " + sessionId + " (NO GUARANTEES)",
					Verbose.LogTag.SESSION_UPLOAD
			);
			return Success.INSTANCE;
		} catch (Exception e) {
			Verbose.Companion.debugE(
					"[TIER-2-DirectCoroutine] Failed to schedule direct execution for session " + sessionId,
					Verbose.LogTag.SESSION_UPLOAD
			);
			return new Failure(e);
		}
	}

	/**
	 * Schedule upload work with WorkManager.
	 *
	 * @param delayMs Initial delay (0 for immediate)
	 * @param sessionId Session to upload
	 * @return the scheduling result
	 */
	public final VideoResult scheduleWorkManager(long delayMs, String sessionId) {
		// The held value must be a SessionUploader or null; anything else throws
		// ClassCastException outside the try below.
		SessionUploader uploader = (SessionUploader) workManager.getValue();

		if (uploader != null) {
			// Exceptions from enqueueing become a Failure so the caller falls through to the
			// direct tier instead of propagating.
			try {
				return uploader.enqueueExpedited(delayMs, sessionId);
			} catch (Exception e) {
				Verbose.Companion.debugW(
						"[TIER-1-WorkManager] WorkManager scheduling failed: " + e.getMessage(),
						Verbose.LogTag.SESSION_UPLOAD
				);
				return new Failure(e);
			}
		} else {
			return new Failure(new IllegalStateException("WorkManager not available"));
		}
	}
}
