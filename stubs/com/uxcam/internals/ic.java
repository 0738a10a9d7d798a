/* Stand-in: the session recorder SDK's storage key rule of the data folder (obfuscated name; session-recorder SDK internal, not served).
 * SessionFileRouter hands it to its folders; the storage upload that would use it is not rebuilt
 * (FolderHandler), so it has no members. */
package com.uxcam.internals;

public final class ic {
    public static final ic a = new ic();

    private ic() {
    }
}
