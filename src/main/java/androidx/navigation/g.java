package androidx.navigation;

import android.view.View;

import com.like.likecard.common.activities.NoInternetActivity;

/** The app's click handlers, one per case: 29 retries the connection from the no-internet screen. */
public final class g implements View.OnClickListener {

    private final Object target;
    private final int caseIndex;

    public g(Object target, int caseIndex) {
        this.target = target;
        this.caseIndex = caseIndex;
    }

    @Override
    public void onClick(View view) {
        switch (caseIndex) {
            case 29:
                ((NoInternetActivity) target).retryConnection(true);
                return;
            default:
        }
    }
}
