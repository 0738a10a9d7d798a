/* Stand-in: the session recorder SDK's storage key rule of the bundle folder (obfuscated name; session-recorder SDK internal, not served).
 * SessionFileRouter hands it to its folders; the storage upload that would use it is not rebuilt
 * (FolderHandler), so it has no members. */
package com.uxcam.internals;

public final class ia_2 {
    public static final ia_2 a = new ia_2();

    private ia_2() {
    }
}
