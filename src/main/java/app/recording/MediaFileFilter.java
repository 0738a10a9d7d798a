/*
 * Filename filter that accepts names passing TokenAndFolderHelpers.isVideoFile and ignores the
 * directory.
 */
package app.recording;

import java.io.File;
import java.io.FilenameFilter;

public final class MediaFileFilter implements FilenameFilter {
    public final int kind;
    public MediaFileFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean accept(File directory, String name) {
        // Both branches make the same call, so every kind value gives the same result.
        switch (kind) {
            case 0:
                return app.helpers.TokenAndFolderHelpers.isVideoFile(name);
            default:
                return app.helpers.TokenAndFolderHelpers.isVideoFile(name);
        }
    }
}
