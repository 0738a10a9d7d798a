package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.like.likecard.likecard.models.AnnouncementItem;

/** The app's item click handlers, one per case: 24 follows the announcement card's link. */
public final class CategoryClickListener implements View.OnClickListener {

    private final Object owner;
    private final Object item;
    private final int caseIndex;

    public CategoryClickListener(Object owner, Object item, int caseIndex) {
        this.owner = owner;
        this.item = item;
        this.caseIndex = caseIndex;
    }

    @Override
    public void onClick(View view) {
        switch (caseIndex) {
            case 24: {
                Activity activity = (Activity) owner;
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(((AnnouncementItem) item).buttonDeeplink))
                        .setPackage(activity.getPackageName()));
                return;
            }
            default:
        }
    }
}
