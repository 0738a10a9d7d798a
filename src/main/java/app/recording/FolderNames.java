/*
 * Pairs five xv constants with folder name strings, with DEBUG_LOG mapped to sdklogs, and stores
 * the result of s0.f in FOLDER_NAMES.
 */
package app.recording;

import com.uxcam.internals.xv;

import kotlin.Pair;

public abstract class FolderNames {
    public static final Object FOLDER_NAMES = kotlin.collections.s0.f(new Pair[]{
            new Pair<>(xv.DATA, "data"),
            new Pair<>(xv.VIDEO, "video"),
            new Pair<>(xv.ICON, "icon"),
            new Pair<>(xv.DEBUG_LOG, "sdklogs"),
            new Pair<>(xv.BUNDLE, "bundle")
    });

}
