/*
 * Routes a session file to the handler for its folder. The constructor resolves the five folder
 * names through FolderNames.FOLDER_NAMES and falls back to fixed defaults. It pairs each folder
 * with its own callbacks and one shared rule, then wraps every spec in a FolderHandler that shares
 * the same config and file store. findHandler walks those handlers in construction order and
 * returns the first whose file matcher accepts the file.
 */
package app.recording;

import app.upload.BundleBuilder;

import com.uxcam.internals.ic;
import com.uxcam.internals.id_2;
import com.uxcam.internals.ie_2;
import com.uxcam.internals.if_;
import com.uxcam.internals.ig_2;
import com.uxcam.internals.ih;
import com.uxcam.internals.ii_2;
import com.uxcam.internals.ij_2;
import com.uxcam.internals.ik;
import com.uxcam.internals.io_2;
import com.uxcam.internals.xp;
import com.uxcam.internals.xr;
import com.uxcam.internals.xs;
import com.uxcam.internals.xt;
import com.uxcam.internals.xu;
import com.uxcam.internals.xv;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

/**
 * {@code SessionFileRouter} finds the handler for a session file based on
 * the session folders (data, video, icon, debug logs, bundles).
 *
 * <p>Each folder is associated with a distinct handler that knows how to
 * process files located in that folder. Folder names come from
 * {@link FolderNames#FOLDER_NAMES} with defaults when missing.</p>
 */
public final class SessionFileRouter {
    public final BundleBuilder config;
    public final io_2 fileStore;
    public final ArrayList handlers;

    /**
     * config must be non-null. The getClass calls throughout act as null checks and throw
     * NullPointerException on null.
     */
    public SessionFileRouter(BundleBuilder config) {
        xr dataFolder = xv.DATA;
        dataFolder.getClass();
        Object folderNames = FolderNames.FOLDER_NAMES;
        String mappedDataName = (String) ((Map) folderNames).get(dataFolder);
        // A folder missing from the map, or mapped to null, takes its default name, so the data
        // folder becomes "data".
        String dataName = mappedDataName == null ? "data" : mappedDataName;

        xu videoFolder = xv.VIDEO;
        videoFolder.getClass();
        String mappedVideoName = (String) ((Map) folderNames).get(videoFolder);
        String videoName = mappedVideoName == null ? "video" : mappedVideoName;

        xt iconFolder = xv.ICON;
        iconFolder.getClass();
        String mappedIconName = (String) ((Map) folderNames).get(iconFolder);
        String iconName = mappedIconName == null ? "icon" : mappedIconName;

        xs debugLogFolder = xv.DEBUG_LOG;
        debugLogFolder.getClass();
        String mappedDebugLogName = (String) ((Map) folderNames).get(debugLogFolder);
        // The debug log folder defaults to "sdklogs" rather than to a name matching its constant.
        String debugLogName = mappedDebugLogName == null ? "sdklogs" : mappedDebugLogName;

        xp bundleFolder = xv.BUNDLE;
        bundleFolder.getClass();
        String mappedBundleName = (String) ((Map) folderNames).get(bundleFolder);
        String bundleName = mappedBundleName == null ? "bundle" : mappedBundleName;

        // The order of this array fixes the order of the handlers, and so which handler
        // findHandler tries first.
        FolderSpec[] folderSpecs = new FolderSpec[5];
        // Every folder spec shares this one rule object.
        ik commonRule = ik.a;
        folderSpecs[0] = new FolderSpec(dataFolder, dataName, com.uxcam.internals.ib_2.a, ic.a, commonRule);
        folderSpecs[1] = new FolderSpec(videoFolder, videoName, id_2.a, ie_2.a, commonRule);
        folderSpecs[2] = new FolderSpec(iconFolder, iconName, if_.a, ig_2.a, commonRule);
        folderSpecs[3] = new FolderSpec(debugLogFolder, debugLogName, ih.a, ii_2.a, commonRule);
        folderSpecs[4] = new FolderSpec(bundleFolder, bundleName, ij_2.a, com.uxcam.internals.ia_2.a, commonRule);
        Iterable specs = kotlin.collections.a0_2.h(folderSpecs);
        io_2 store = io_2.a;
        config.getClass();
        specs.getClass();
        store.getClass();
        this.config = config;
        fileStore = store;
        ArrayList collections = new ArrayList(kotlin.collections.b0_2.o(specs, 10));
        // Creates one handler per spec in the same order, each given the same file store and
        // config.
        for (FolderSpec spec : (Iterable<FolderSpec>) specs) {
            collections.add(new FolderHandler(spec, this.fileStore, this.config));
        }
        handlers = collections;
    }

    /**
     * Returns null when no handler's matcher accepts the file. A null file throws
     * NullPointerException.
     */
    public final FolderHandler findHandler(File file) {
        file.getClass();
        Iterator it = handlers.iterator();
        while (it.hasNext()) {
            FolderHandler next = (FolderHandler) it.next();
            next.getClass();
            // The first match wins, so if two matchers accept the same file, the earlier folder in
            // the list (data before bundle) gets it.
            if ((Boolean) next.folder.fileMatcher.invoke(file)) {
                return next;
            }
        }
        return null;
    }
}
