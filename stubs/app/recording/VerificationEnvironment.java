/* Stand-in: the session recorder SDK's environment in a verify request (session-recorder SDK internal,
 * not served). Only the members app/recording calls. */
package app.recording;

public final class VerificationEnvironment {
    public final com.uxcam.internals.f_2 environment;

    public VerificationEnvironment(com.uxcam.internals.f_2 environment) {
        this.environment = environment;
    }
}
