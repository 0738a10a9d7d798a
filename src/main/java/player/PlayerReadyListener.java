package player;

import com.like.likecard.likecard.activities.TutorialsActivity;
import com.like.likecard.likecard.models.TutorialItem;

import playerapi.VideoPlayer;

/** 2: the tutorials' player is ready; it becomes the screen's player and cues the chosen (or first) video. */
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
        for (Object o : activity.tutorials) {
            TutorialItem item = (TutorialItem) o;
            if (activity.selectedId.isEmpty() || item.id().equals(activity.selectedId)) {
                activity.cueVideo(item.url().substring(item.url().indexOf("v=") + 2), true);
                return;
            }
        }
    }
}
