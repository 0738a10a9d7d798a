package app.recording;

import java.io.File;

/**
 * <p>
 * This class represents information about a pending file.<br>
 * It contains the following properties: {@code encrypted}, {@code file} and {@code completed}.
 * </p>
 */
public final class PendingFileInfo {
    public final boolean encrypted;
    public final File file;
    public final boolean completed;

    /**
     * Values are stored as given with no checks, so file may be null.
     */
    public PendingFileInfo(boolean encrypted, File file, boolean completed) {
        this.encrypted = encrypted;
        this.file = file;
        this.completed = completed;
    }
}
