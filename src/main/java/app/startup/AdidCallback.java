package app.startup;

import com.adjust.sdk.OnAdidReadListener;
import com.like.likecard.common.utilities.LikeCardUtilities;

/** Keeps the attribution id that the tracking SDK gives this install. */
public final class AdidCallback implements OnAdidReadListener {

    @Override
    public void onAdidRead(String adid) {
        if (adid != null && LikeCardUtilities.prefs != null) LikeCardUtilities.prefs.edit().putString("adjust_adid", adid).apply();
    }
}
