/* Stand-in for the YouTube player library's web view: it holds the listeners and tells them when it is ready. */
package player;

import android.content.Context;
import android.webkit.WebView;

import java.util.LinkedHashSet;
import java.util.Set;

public class WebPlayerView extends WebView {
    public final Set<PlayerListener> listeners = new LinkedHashSet<>();
    public final WebVideoPlayer player = new WebVideoPlayer(this);

    public WebPlayerView(Context context) {
        super(context);
    }

    public void notifyReady() {
        for (PlayerListener listener : listeners) listener.onReady(player);
    }
}
