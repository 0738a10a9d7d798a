/* Stand-in for the session recorder SDK's base of a step of the verification machine (its kinds extend it). */
package app.recording;

public abstract class VerificationBase {
}
