/* Stand-in for the session recorder SDK's upload orchestrator (renamed): one shared instance with the
 * session file manager. */
package app.recording;

public class OutcomeDispatcher {
    private static OutcomeDispatcher instance;
    public final ConfigHolder fileManager = (ConfigHolder) ConfigHolder.lazyInstance.getValue();

    public static synchronized OutcomeDispatcher getInstance() {
        if (instance == null) instance = new OutcomeDispatcher();
        return instance;
    }

    /** Runs the upload outcome events off the uploading coroutine. */
    public final java.util.concurrent.Executor executor = java.util.concurrent.Executors.newSingleThreadExecutor();
    /** The last upload outcome of each session: "success", "failed: reason" or "no_tokens". */
    public final java.util.concurrent.ConcurrentHashMap<String, String> outcomes = new java.util.concurrent.ConcurrentHashMap<>();

    public void uploadSuccess(String sessionId, boolean dataUploaded, boolean videoUploaded) {
        outcomes.put(sessionId, "success");
    }

    public void uploadFailed(String sessionId, boolean dataUploaded, boolean videoUploaded, String reason) {
        outcomes.put(sessionId, "failed: " + reason);
    }

    public void noTokensAvailable(String sessionId) {
        outcomes.put(sessionId, "no_tokens");
    }

    /** The sessions waiting for upload (the shared session store; the upload tasks also call it the session manager). */
    public SessionStore getStore() {
        if (SessionStore.instance == null) SessionStore.instance = new SessionStore(0);
        return SessionStore.instance;
    }

    public SessionStore getSessionManager() {
        return getStore();
    }

    /** Builds the upload bundles of this dispatcher's sessions; it reads the same store. */
    public OutcomeDispatcher getBundleBuilder() {
        return this;
    }
}
