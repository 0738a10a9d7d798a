/* Stand-in for the session recorder SDK's result of a start request (Immediate, RunVerification). */
package app.recording;

public abstract class VerificationBase {
}
