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
}
