/* Stand-in for the YouTube player library's listener: told when the embedded player is ready. */
package player;

import playerapi.VideoPlayer;

public interface PlayerListener {
    void onReady(VideoPlayer player);
}
