/* Stand-in: the session recorder SDK's storage key rule of the debug log folder (obfuscated name; session-recorder SDK internal, not served).
 * SessionFileRouter hands it to its folders; the storage upload that would use it is not rebuilt
 * (FolderHandler), so it has no members. */
package com.uxcam.internals;

public final class ii_2 {
    public static final ii_2 a = new ii_2();

    private ii_2() {
    }
}
