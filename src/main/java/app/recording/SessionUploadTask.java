/*
 * Runs one upload maintenance job for an OutcomeDispatcher, picked by kind in run. Kind 0 purges
 * stale pending sessions, 1 returns scheduled sessions to ready and then schedules uploads, 2
 * starts pending uploads, 3 schedules and then starts, and any other value only schedules. Each
 * job reads the dispatcher's purger, state cache or upload scheduler, so every task built on the
 * same dispatcher shares that state.
 */
package app.recording;

import app.upload.SessionUploadHandler;

import com.like.likecard.likecard.activities.PendingSessionPurger;
import com.like.likecard.likecard.activities.SessionStateCache;
import com.uxcam.internals.ut;
import com.uxcam.screenaction.log.Verbose;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import storage.PendingSessionStore;

/**
 * Runs one of the session upload jobs of an {@link OutcomeDispatcher}, chosen by {@code kind}.
 */
public final class SessionUploadTask implements Runnable {
    public final int kind;
    public final OutcomeDispatcher owner;

    public SessionUploadTask(OutcomeDispatcher owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                // Purges pending sessions other than the current one
                PendingSessionPurger purger = owner.purger;
                purger.getClass();
                try {
                    // The try wraps the whole loop, so the first failure stops purging and later
                    // sessions remain until the next run. The error is logged, not rethrown.
                    ArrayList list = ((PendingSessionStore) purger.sessionStore).loadPendingSessions();
                    String currentId = HashUtils.currentSessionId();
                    for (PendingSession session : (ArrayList<PendingSession>) list) {
                        // The current session is kept, its ID compared through HashUtils.areEqual.
                        if (HashUtils.areEqual(session.id, currentId)) {
                            continue;
                        }
                        // Files are deleted first, then the upload handler drops the session, then
                        // the state cache forgets its ID.
                        PendingSessionPurger.deleteFiles(session);
                        ((SessionUploadHandler) purger.uploadHandler).discard(session);
                        ((SessionStateCache) purger.stateCache).remove(session.id);
                    }
                } catch (Exception e) {
                    Verbose.debugE(e + "[OFFLINE-PURGE] Failed to purge pending sessions",
                            Verbose.LogTag.SESSION_UPLOAD);
                }
                return;
            }
            case 1: {
                // Moves scheduled sessions back to ready
                OutcomeDispatcher dispatcher = owner;
                SessionStateCache stateCache = dispatcher.stateCache;
                ConcurrentHashMap sessions = (ConcurrentHashMap) stateCache.sessions;
                SessionRegistry registry = (SessionRegistry) stateCache.registry;
                for (PendingSession session : (Collection<PendingSession>) sessions.values()) {
                    // Null entries, and entries with any status other than SCHEDULED, are left
                    // alone.
                    if (session != null && session.status == ut.SCHEDULED) {
                        // The in-memory status is set to READY before the registry is updated and
                        // the session saved, so the saved copy already holds READY.
                        ut status = session.status = ut.READY;
                        String id = session.id;
                        registry.getClass();
                        SessionRegistry.updateStatus(id, status);
                        SessionRegistry.saveSession(session);
                    }
                }
                // Stored sessions are matched by the status string "SCHEDULED", which catches ones
                // not held in the cache. An ID present in both places is updated twice with the
                // same READY status.
                for (StoredSession stored : (List<StoredSession>) stateCache.loadStoredSessions()) {
                    if ("SCHEDULED".equals(stored.status)) {
                        String id = stored.id;
                        ut status = ut.READY;
                        registry.getClass();
                        SessionRegistry.updateStatus(id, status);
                    }
                }
                // Scheduling runs only after both passes, so every session found scheduled is
                // already READY by then.
                dispatcher.uploadScheduler.scheduleUploads();
                return;
            }
            case 2:
                owner.startPendingUploads();
                return;
            // Schedules first, then starts pending uploads.
            case 3: {
                OutcomeDispatcher dispatcher = owner;
                dispatcher.uploadScheduler.scheduleUploads();
                dispatcher.startPendingUploads();
                return;
            }
            default:
                owner.uploadScheduler.scheduleUploads();
                return;
        }
    }
}
