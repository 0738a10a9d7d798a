/*
 * Stand-in for media3's track selector internals (media3-exoplayer): the app's code calls them by
 * obfuscated names (d, f) and through a factory type that the served library keeps private. Every
 * track of the group that the renderer supports is a candidate.
 */
package androidx.media3.exoplayer.trackselection;

import android.graphics.Point;

import androidx.media3.common.TrackGroup;

import java.util.ArrayList;
import java.util.List;

public class DefaultTrackSelector {

    public static class Parameters {
    }

    public abstract static class TrackInfo {
        public interface Factory {
            List create(int rendererIndex, TrackGroup trackGroup, int[] formatSupport);
        }
    }

    /** The video tracks of the group that the renderer supports (support level 4 = handled). */
    public static List d(Parameters parameters, String mimeType, int[] mixedSupport, Point viewport, int rendererIndex,
            TrackGroup trackGroup, int[] formatSupport) {
        List tracks = new ArrayList();
        for (int i = 0; i < trackGroup.length; i++) if ((formatSupport[i] & 7) == 4) tracks.add(trackGroup.getFormat(i));
        return tracks;
    }

    /** The text tracks of the group that the renderer supports (support level 4 = handled). */
    public static List f(Parameters parameters, String preferredLanguage, String selectedAudioLanguage,
            int rendererIndex, TrackGroup trackGroup, int[] formatSupport) {
        List tracks = new ArrayList();
        for (int i = 0; i < trackGroup.length; i++) if ((formatSupport[i] & 7) == 4) tracks.add(trackGroup.getFormat(i));
        return tracks;
    }
}
