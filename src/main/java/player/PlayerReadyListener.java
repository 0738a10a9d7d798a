package player;

import android.widget.Toast;

import com.like.likecard.R;
import com.like.likecard.common.utilities.AppUtils2;
import com.like.likecard.likecard.activities.TutorialsActivity;

import playerapi.VideoPlayer;

/** 2: the tutorials' player is ready; it becomes the screen's player and the video list is fetched. */
public final class PlayerReadyListener implements PlayerListener {
    public final Object owner;
    public final int kind;

    public PlayerReadyListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onReady(VideoPlayer player) {
        if (kind != 2) return;
        TutorialsActivity activity = (TutorialsActivity) owner;
        activity.playerController = player;
        // As the older tutorials screen does: the list is fetched once the player is ready, and
        // its answer cues the chosen (or first) video.
        if (AppUtils2.isNetworkConnected(activity)) TutorialsActivity.fetchTutorials(activity);
        else Toast.makeText(activity, activity.getString(R.string.no_connection), Toast.LENGTH_LONG).show();
    }
}
