/* Stand-in: the session recorder SDK's storage key rule of the video folder (obfuscated name; session-recorder SDK internal, not served).
 * SessionFileRouter hands it to its folders; the storage upload that would use it is not rebuilt
 * (FolderHandler), so it has no members. */
package com.uxcam.internals;

public final class ie_2 {
    public static final ie_2 a = new ie_2();

    private ie_2() {
    }
}
