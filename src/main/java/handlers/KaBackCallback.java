package handlers;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

/** Back on the store and coupons screens (cases 4 and 5): the screen closes, unless a store screen (5) handled it
 * or a coupons screen (4) had a screen opened over its tab to go back from. */
public final class KaBackCallback extends OnBackPressedCallback {

    private final Activity activity;
    private final int kind;

    public KaBackCallback(Activity activity, int kind) {
        super(true);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        if (kind == 4 && ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().popBackStackImmediate()) return;
        if (kind == 5 && ((com.like.likecard.common.activities.LCActivity) activity).handleBackPress()) return;
        activity.finish();
    }
}
