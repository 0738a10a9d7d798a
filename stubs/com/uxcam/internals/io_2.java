/* Stand-in: the session recorder SDK's file store the session folders' uploads share (obfuscated name; session-recorder SDK internal, not served).
 * SessionFileRouter hands it to its folders; the storage upload that would use it is not rebuilt
 * (FolderHandler), so it has no members. */
package com.uxcam.internals;

public final class io_2 {
    public static final io_2 a = new io_2();

    private io_2() {
    }
}
