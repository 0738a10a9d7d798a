/* Stand-in: the user the sessions are recorded for (session-recorder SDK internal, not served). Only the members app/recording calls. */
package app.recording;

public class UserIdentity {
    public String userId;
}
