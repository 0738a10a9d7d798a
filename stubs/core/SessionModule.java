/* Stand-in: the session module handed to SessionStarter (session-recorder SDK internal, not served). Only the members app/recording calls. */
package core;

public class SessionModule {
}
