/*
 * Serves several unrelated callback roles from one object: kind picks the role and target holds
 * what that role works on. The network methods read filters from target to turn OkHttp requests
 * and headers into JSON, and size() reports a log file's length. The encoding callbacks drive a
 * ScreenVideoController: on success they queue post-processing on another helper's single-thread
 * executor, and on failure they close out the recording state. onSuccess runs screen setup chosen
 * by kind. Every method casts target without a check, so calling one on the wrong role throws
 * ClassCastException.
 */
package app.recording;

import android.content.Context;
import android.util.Log;

import callback.ActionCallback;
import com.hbb20.CountryCodePicker;
import com.like.likecard.likecard.Utilities.AppUtilities;
import com.like.likecard.likecard.activities.VideoEncryptor;
import com.like.likecard.likecard.models.RegCountryItem;
import com.like.likecard.superapp.activities.EmailVerifyActivity;
import com.like.likecard.superapp.activities.LoginActivity;
import com.like.likecard.superapp.activities.MainActivity;
import com.like.likecard.superapp.activities.SocialLoginActivity;
import com.uxcam.internals.gx;
import com.uxcam.screenaction.log.Verbose;
import common.Holder;
import app.AppUtils;
import listeners.CountryDialogText;
import listeners.CountryListener;
import listeners.EmailVerifyParams;
import listeners.EncryptionResultHandler;
import listeners.SocialCountryListener;
import listeners.SocialDialogText;
import network.NetworkFilters;
import plugins.Plugin;
import recording.RecordingState;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.ServiceLoader;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

import kotlin.Pair;

import okhttp3.Headers;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shared implementation for several roles; {@link #kind} selects the role and
 * {@link #target} holds the object that role works on.
 */
public final class VideoPipelineHelper implements SizeProvider, ActionCallback, callbacks.FailureCallback {
    public static VideoPipelineHelper instance;
    /**
     * Fixed at construction. Only onSuccess branches on it: 6, 7 and 8 each pick a screen, and
     * every other value, 5 included, falls to the default branch.
     */
    public final int kind;
    /**
     * Each method casts this without a check, so its runtime type must match the method being
     * called.
     */
    public final Object target;

    /**
     * Creates its own target from the role: kind 5 gets a ServiceLoader over Plugin, and any other
     * kind gets a new single-thread executor. onEncodingComplete submits its work to a helper
     * built the second way.
     */
    public VideoPipelineHelper(int kind) {
        this.kind = kind;
        switch (kind) {
            case 5:
                {
                    ServiceLoader loader = ServiceLoader.load(Plugin.class);
                    target = loader;
                    return;
                }
            default:
                // With one worker thread, tasks submitted here run one after another in submission
                // order.
                target = Executors.newSingleThreadExecutor();
                return;
        }
    }

    /**
     * Calls encrypt() on a VideoEncryptor for the file, logs the source file and the encryptor's
     * output file, and reports a completion event. It then returns a File named video.zip in the
     * input's directory. That path is built from the input's parent and is not read from the
     * encryptor's output field.
     */
    public static File processEncryption(File file) {
        VideoEncryptor encryptor = new VideoEncryptor(file);
        encryptor.encrypt();
        AppUtils.logFile(file);
        AppUtils.logFile((File) encryptor.output);
        HashMap map = new HashMap<>();
        String event = "[ #event# ]".replace("#event#", "Video Encryption Complete");
        map.put("site_of_error", "VideoPostProcessor::processEncryption()");
        RecordingUtils.reportEvent(event, map);
        // When the input has no parent directory, getParentFile() is null and the result is the
        // relative path video.zip.
        return new File(file.getParentFile(), "video.zip");
    }

    private final void logDebug(String... messages) {}

    private final void logInfo(String... messages) {}

    private final void logError(String... messages) {}

    private final void logWarning(String... messages) {}

    @Override
    public long size() {
        // Target must be a Holder of SessionLogWriter. Returns 0 without an upload session, and
        // File.length() also gives 0 for a missing file.
        UploadSession2 session = ((SessionLogWriter) ((Holder) target).value).getCurrentWriter();
        if (session != null) {
            return session.file.length();
        }
        return 0L;
    }

    /**
     * Target must be NetworkFilters. Each header pair becomes a {key, value} object with both
     * parts lower-cased, keeping duplicates and header order. A header is dropped when any pattern
     * in headerPatterns finds a match anywhere in the lower-cased name. Example: "X-Auth-Token:
     * AbC" becomes key x-auth-token and value abc, and a pattern "auth" excludes it.
     */
    public JSONArray headersToJson(Headers headers) {
        JSONArray array = new JSONArray();
        for (Pair pair : headers) {
            JSONObject object = new JSONObject();
            String name = (String) pair.getFirst();
            // A fixed locale keeps lower-casing the same on every device, whatever the device's
            // default locale is.
            Locale locale = Locale.ENGLISH;
            String key = name.toLowerCase(locale);
            String value = ((String) pair.getSecond()).toLowerCase(locale);
            try {
                object.put("key", key);
                object.put("value", value);
            } catch (JSONException e) {}
            // Patterns only ever see the lower-cased name. The loop keeps running after a match,
            // but one match is enough to exclude the header.
            boolean excluded = false;
            for (Pattern pattern : (ArrayList<Pattern>) ((NetworkFilters) target).headerPatterns) {
                if (pattern.matcher(key).find(0)) {
                    excluded = true;
                }
                pattern.toString();
            }
            if (!excluded) {
                array.put(object);
            }
        }
        return array;
    }

    /**
     * Target must be NetworkFilters. The record is built only while hostRules is empty; if any
     * rule is present, the method throws instead. The record holds the host (not the full URL),
     * the method and the filtered request headers, and every other field is a placeholder.
     */
    public JSONObject requestToJson(Request request) {
        String host = request.url().url().getHost();
        Iterator iterator = ((NetworkFilters) target).hostRules.iterator();
        if (iterator.hasNext()) {
            throw com.algolia.instantsearch.searcher.internal.b_2.i(iterator);
        }
        String method = request.method();
        JSONObject object = new JSONObject();
        try {
            object.put("protocol", "");
            object.put("requestUrl", host);
            object.put("httpVerb", method);
            // This status placeholder is the string "-1", while the timing and size placeholders
            // below it are the number -1.
            object.put("httpStatusCode", "-1");
            object.put("callDurationMs", -1);
            object.put("responseSizeBytes", -1);
            object.put("sentRequestAt", -1);
            object.put("receivedResponseAt", -1);
            object.put("requestHeaders", headersToJson(request.headers()));
            object.put("throwableMessage", "");
            return object;
        } catch (JSONException e) {
            e.printStackTrace();
            return object;
        }
    }

    /**
     * Target must be a ScreenVideoController. Records telemetry with the file's byte length and
     * success, then reports an event with the backend name and file size. It writes recovery state
     * when a context and session id are both present. Only after that does it queue
     * post-processing of the file on the controller's scheduler.
     */
    public void onEncodingComplete(File file) {
        ScreenVideoController controller = (ScreenVideoController) this.target;
        EncoderStats listener = controller.getEncodingTelemetry();
        long length = file.length();
        listener.recordSessionEnd(length, true);
        HashMap map = new HashMap<>();
        String event = "[ #event# ]".replace("#event#", "Video Encoding Complete");
        map.put("site_of_error", "ScreenVideoController::EncoderListenerImpl::encodingComplete()");
        map.put("backend", controller.getCurrentBackend().name());
        map.put("file_size", String.valueOf(file.length()));
        RecordingUtils.reportEvent(event, map);
        Context context = AppUtils.getContext();
        if (context != null && controller.getCurrentSessionId() != null) {
            // The state value is 1 when isVideoValid accepts the file and 2 when it rejects it.
            int state = !RecordingUtils.isVideoValid(file) ? 2 : 1;
            VideoUtils.saveRecoveryState(context, controller.getCurrentSessionId(), file, false, state);
        }
        // The scheduler's target is cast to ExecutorService. The scheduler must therefore come
        // from the kind-only constructor with a kind other than 5, or from the two-argument
        // constructor given an executor.
        VideoPipelineHelper processor = controller.getScheduler();
        UploadConfig config = controller.getVideoConfig();
        EncryptionResultHandler handler = new EncryptionResultHandler(this, file, 7);
        ((ExecutorService) processor.target).submit(new VideoPostProcessTask(processor, file, config, handler, 17));
    }

    /**
     * Target must be a ScreenVideoController. Recovery state is cleared before either path runs.
     * While recording, telemetry is closed with 0 bytes and failure, an error is reported, and the
     * recording state is marked complete without video before its latch is released. Otherwise the
     * exception goes to handleEncoderFailure.
     */
    public void onEncodingFailed(Exception e) {
        Context context = AppUtils.getContext();
        if (context != null) {
            VideoUtils.clearRecoveryState(context);
        }
        ScreenVideoController controller = (ScreenVideoController) this.target;
        // After a successful preparation there is no fallback: the failure is reported and
        // recorded here and handleEncoderFailure is skipped.
        if (controller.getRecording()) {
            controller.getEncodingTelemetry().recordSessionEnd(0L, false);
            com.uxcam.datamodel.c_2.h = e.getMessage();
            com.uxcam.datamodel.c_2.f = false;
            HashMap map = new HashMap<>();
            String event = "[ #event# ]".replace("#event#", "Video Encoding Failed - No Fallback");
            map.put("site_of_error", "ScreenVideoController::recordVideoEncodingFailure()");
            gx backend = controller.getCurrentBackend();
            // The backend can be null on this path; the report then carries "unknown".
            map.put("backend", backend != null ? backend.name() : "unknown");
            map.put("error", e.getMessage());
            RecordingUtils.reportError(event, map);
            Verbose.debugE("Video encoding failed after successful preparation, marking as no video",
                    Verbose.LogTag.SCREEN_RECORDING);
            Holder holder = ((ScreenVideoController) this.target).recordingState;
            if (holder != null) {
                RecordingState state = (RecordingState) holder.value;
                // These fields are set before countDown(), so a thread returning from await() on
                // the same latch sees the new values.
                state.completed = true;
                state.hasVideo = false;
                state.output = null;
                CountDownLatch latch = state.latch;
                if (latch != null) {
                    latch.countDown();
                }
            }
            return;
        }
        controller.handleEncoderFailure(e);
    }

    @Override
    public void onFailure(String... messages) {
        int kind = this.kind;
    }

    /**
     * Picks the work by kind and casts target to that case's type. Kind 6 verifies the stored
     * email and code, kind 7 and the default set up the phone country picker on a login screen,
     * and kind 8 binds the main screen's content.
     */
    @Override
    public void onSuccess(String... messages) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 6:
                {
                    EmailVerifyParams params = (EmailVerifyParams) target;
                    EmailVerifyActivity activity = (EmailVerifyActivity) params.activity;
                    String email = (String) params.email;
                    String code = (String) params.code;
                    int requestCode = EmailVerifyActivity.requestCode;
                    activity.verify(email, code);
                    return;
                }
            case 7:
                {
                    LoginActivity activity = (LoginActivity) target;
                    activity.countryCodePicker.setCustomMasterCountries(AppUtilities.isoCodes.toString());
                    try {
                        // A non-numeric code is caught and logged here, and the picker's country
                        // is left as it was.
                        RegCountryItem selected = activity.selectedCountry;
                        if (selected != null) {
                            activity.countryCodePicker.setCountryForPhoneCode(Integer.parseInt(selected.code()));
                        }
                    } catch (Exception e) {
                        common.ViewAndLogHelpers.logError(activity, "Unexpected error", e);
                    }
                    activity.countryCodePicker.setOnCountryChangeListener(new CountryListener(activity, 1));
                    try {
                        activity.countryCodePicker.registerCarrierNumberEditText(activity.phoneInput);
                    } catch (Exception e) {
                        common.ViewAndLogHelpers.logError(activity, "Unexpected error", e);
                    }
                    activity.countryCodePicker.setNumberAutoFormattingEnabled(false);
                    activity.countryCodePicker.setCountryAutoDetectionPref(CountryCodePicker.AutoDetectionPref.SIM_NETWORK_LOCALE);
                    activity.countryCodePicker.setAutoDetectedCountry(true);
                    activity.countryCodePicker.setDetectCountryWithAreaCode(true);
                    activity.countryCodePicker.setCustomDialogTextProvider(new CountryDialogText(activity));
                    activity.countryCodePicker.setAutoDetectionFailureListener(new CountryListener(activity, 2));
                    // The stored country is applied again after the listeners and auto-detection
                    // settings, so it is the last country this method sets. This call is outside
                    // any try, so a non-numeric code throws NumberFormatException to the caller.
                    RegCountryItem selected = activity.selectedCountry;
                    if (selected != null) {
                        activity.countryCodePicker.setCountryForPhoneCode(Integer.parseInt(selected.code()));
                    }
                    return;
                }
            case 8:
                {
                    MainActivity activity = (MainActivity) target;
                    // A destroyed activity is skipped, so content is bound only to an activity
                    // still alive.
                    if (!activity.isDestroyed()) {
                        MainActivity.bindContent(activity);
                    }
                    return;
                }
            // Reached for any kind other than 6, 7 and 8, so target must be a SocialLoginActivity.
            // Unlike case 7, this branch logs errors with Log.d and does not apply the stored
            // country a second time.
            default:
                {
                    SocialLoginActivity activity = (SocialLoginActivity) target;
                    activity.countryCodePicker.setCustomMasterCountries(AppUtilities.isoCodes.toString());
                    try {
                        RegCountryItem item = activity.selectedCountry;
                        if (item != null) {
                            activity.countryCodePicker.setCountryForPhoneCode(Integer.valueOf(item.code()));
                        }
                    } catch (Exception e) {
                        Log.d(activity.getClass().getSimpleName(), "Unexpected error", e);
                    }
                    activity.countryCodePicker.setOnCountryChangeListener(new SocialCountryListener(activity));
                    try {
                        activity.countryCodePicker.registerCarrierNumberEditText(activity.phoneInput);
                    } catch (Exception e) {
                        Log.d(activity.getClass().getSimpleName(), "Unexpected error", e);
                    }
                    activity.countryCodePicker.setNumberAutoFormattingEnabled(false);
                    activity.countryCodePicker.setCountryAutoDetectionPref(CountryCodePicker.AutoDetectionPref.SIM_NETWORK_LOCALE);
                    activity.countryCodePicker.setAutoDetectedCountry(true);
                    activity.countryCodePicker.setDetectCountryWithAreaCode(true);
                    activity.countryCodePicker.setCustomDialogTextProvider(new SocialDialogText(activity));
                    activity.countryCodePicker.setAutoDetectionFailureListener(new SocialCountryListener(activity));
                    return;
                }
        }
    }

    /**
     * Stores a caller-supplied target without creating an executor or loader, so the caller must
     * supply the type each method expects.
     */
    public VideoPipelineHelper(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
