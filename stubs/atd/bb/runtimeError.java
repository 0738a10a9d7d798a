/* Stand-in for one of a 3-D Secure SDK's obfuscator counters under an obfuscated name (not served):
 * getSDKReferenceNumber() hands its caller a number for the branch arithmetic; this one always hands 0. */
package atd.bb;

public final class runtimeError {
    private runtimeError() {
    }

    public static int getSDKReferenceNumber() {
        return 0;
    }
}
