/* Stand-in: the session recorder SDK's upload rule all session folders share (obfuscated name; session-recorder SDK internal, not served).
 * SessionFileRouter hands it to its folders; the storage upload that would use it is not rebuilt
 * (FolderHandler), so it has no members. */
package com.uxcam.internals;

public final class ik {
    public static final ik a = new ik();

    private ik() {
    }
}
