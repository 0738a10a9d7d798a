package app.recording;

import app.recording.FolderType;

import kotlin.Pair;

public abstract class FolderNames {
    /**
     * Pairs each FolderType with its folder name. DEBUG_LOG maps to "sdklogs".
     */
    public static final Object FOLDER_NAMES = kotlin.collections.s0.f(new Pair[]{
            new Pair<>(FolderType.DATA, "data"),
            new Pair<>(FolderType.VIDEO, "video"),
            new Pair<>(FolderType.ICON, "icon"),
            new Pair<>(FolderType.DEBUG_LOG, "sdklogs"),
            new Pair<>(FolderType.BUNDLE, "bundle")
    });

}
