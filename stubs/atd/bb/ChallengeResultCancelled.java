/* Stand-in for one of a 3-D Secure SDK's obfuscator counters under an obfuscated name (not served):
 * getDeviceData() hands its caller a number for the branch arithmetic; this one always hands 0. */
package atd.bb;

public final class ChallengeResultCancelled {
    private ChallengeResultCancelled() {
    }

    public static int getDeviceData() {
        return 0;
    }
}
