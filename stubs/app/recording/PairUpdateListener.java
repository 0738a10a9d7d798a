// Stand-in for the session recorder SDK's pair-update listener (internal SDK interface) that
// SessionUploadManager implements.
package app.recording;

import android.util.Pair;

public interface PairUpdateListener {
    void onPairUpdate(Pair<?, ?> pair, long l);
}
