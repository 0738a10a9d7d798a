/*
 * Click listener for a MainActivity whose behaviour is fixed by kind: 0 forwards the click to the
 * activity's back-pressed dispatcher, and any other value opens the support chat for
 * LikeActivity.currentApp.
 */
package app.ui.listeners;

import android.view.View;

import com.like.likecard.common.activities.LikeActivity;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.yahala.MainActivity;

public final class ActionClickListener implements View.OnClickListener {

    public final MainActivity activity;
    public final int kind;

    public ActionClickListener(MainActivity act, int kind) {
        this.activity = act;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            default:
                LikeCardUtilities.openSupportChat(this.activity, LikeActivity.currentApp);
        }
    }

}
