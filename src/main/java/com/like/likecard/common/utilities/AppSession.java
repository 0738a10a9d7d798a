package com.like.likecard.common.utilities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

import com.kaopiz.kprogresshud.f_2;

/** The same shared state as LikeCardUtilities, under the name the super-app screens use. */
public class AppSession extends LikeCardUtilities {

    public static f_2 createProgressDialog(Context context) {
        return createProgressHud(context);
    }

    /** Fades the splash logo in. */
    public static void animateLogo(ImageView logo) {
        AlphaAnimation fade = new AlphaAnimation(0f, 1f);
        fade.setDuration(1000);
        logo.startAnimation(fade);
    }

    /** Signs the user out: everything stored is dropped and the app starts over. */
    public static void logout(Activity activity) {
        clearAllPreferences();
        Intent start = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        if (start != null) activity.startActivity(start.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        activity.finish();
    }

    /** Opens a message's attachment (an image or a file link) in the app that shows it. */
    public static void showMediaPreview(Context context, String link) {
        if (link == null || link.isEmpty()) return;
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
