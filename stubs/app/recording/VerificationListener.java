/* Stand-in: told when a verification has ended (session-recorder SDK internal, not served). Only the members app/recording calls. */
package app.recording;

public interface VerificationListener {
    void onVerificationCompleted();
}
