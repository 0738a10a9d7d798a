/*
 * Stand-in for media3's DefaultTrackSelector (the media player library is not in the build): the
 * track-info factory type and the factory bodies the app's merged classes call (f: text tracks,
 * d: video tracks). With no player, no group holds a selectable track, so they build no infos.
 */
package androidx.media3.exoplayer.trackselection;

import android.graphics.Point;

import androidx.media3.common.TrackGroup;

import java.util.ArrayList;
import java.util.List;

public class DefaultTrackSelector {
    public static final class Parameters {
    }

    public abstract static class TrackInfo {
        public interface Factory<T extends TrackInfo> {
            List<T> create(int rendererIndex, TrackGroup trackGroup, int[] formatSupport);
        }
    }

    public static List f(Parameters parameters, String preferredLanguage, String selectedAudioLanguage,
            int rendererIndex, TrackGroup trackGroup, int[] formatSupport) {
        return new ArrayList<>();
    }

    public static List d(Parameters parameters, String mimeType, int[] mixedMimeTypeSupports, Point viewport,
            int rendererIndex, TrackGroup trackGroup, int[] formatSupport) {
        return new ArrayList<>();
    }
}
