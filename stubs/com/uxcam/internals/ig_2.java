/* Stand-in: the session recorder SDK's storage key rule of the icon folder (obfuscated name; session-recorder SDK internal, not served).
 * SessionFileRouter hands it to its folders; the storage upload that would use it is not rebuilt
 * (FolderHandler), so it has no members. */
package com.uxcam.internals;

public final class ig_2 {
    public static final ig_2 a = new ig_2();

    private ig_2() {
    }
}
