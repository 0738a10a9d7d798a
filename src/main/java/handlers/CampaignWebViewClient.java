package handlers;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.kaopiz.kprogresshud.f_2;
import com.like.likecard.common.activities.LCActivity;
import com.like.likecard.common.utilities.LikeCardUtilities;

/** The campaign page: the progress shows while it loads and the dialog opens once it has. */
public final class CampaignWebViewClient extends WebViewClient {

    private final LCActivity activity;
    private final f_2 hud;
    private final Dialog dialog;

    public CampaignWebViewClient(LCActivity activity, f_2 hud, Dialog dialog) {
        this.activity = activity;
        this.hud = hud;
        this.dialog = dialog;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        LikeCardUtilities.showProgress(hud);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        LikeCardUtilities.dismissProgress(hud);
        if (!activity.isFinishing() && !dialog.isShowing()) dialog.show();
    }
}
