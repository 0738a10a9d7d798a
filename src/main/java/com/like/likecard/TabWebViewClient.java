package com.like.likecard;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.appsflyer.AFInAppEventParameterName;
import com.appsflyer.AFInAppEventType;
import com.appsflyer.AppsFlyerLib;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.like.likecard.items.CXAccountItem;
import com.like.likecard.items.CXGameItem;
import com.like.likecard.ma.AppHelper;
import com.like.likecard.ma.UiUtils;
import com.pushwoosh.inapp.InAppManager;
import com.pushwoosh.tags.TagsBundle;

import java.util.HashMap;
import java.util.Map;

class TabWebViewClient extends WebViewClient {
    final AppCompatActivity activity;
    final CXCompetitionDetailsActivity owner;

    TabWebViewClient(CXCompetitionDetailsActivity owner, AppCompatActivity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.contains("likecard://challengexLogin")) {
            Intent intent = new Intent(activity, LoginActivity.class);
            activity.startActivity(intent);
        } else if (url.contains("likecard://competitorTasks")) {
            Uri uri = Uri.parse(url);
            String tasksId = uri.getQueryParameter("id");
            // Opens the tasks screen in read mode for the user id taken from the link's id
            // parameter, with the competition id taken from owner.competition.
            activity.startActivity(new Intent(activity, CXCompetitionTasksActivity.class).putExtra("id", owner.competition.id).putExtra("user_id", tasksId).putExtra("page_case", "read"));
        } else if (url.contains("likecard://challengexcompetitiontasks")) {
            Uri uri = Uri.parse(url);
            String tasksId = uri.getQueryParameter("id");
            // Here the link's id is the competition id. The screen opens before the analytics run,
            // so analytics failures cannot stop it.
            activity.startActivity(new Intent(activity, CXCompetitionTasksActivity.class).putExtra("id", tasksId).putExtra("user_id", "").putExtra("page_case", "default"));
            try {
                android.os.Bundle bundle = new Bundle();
                bundle.putString("item_id", tasksId);
                bundle.putString("item_name", owner.competition.title);
                bundle.putString("content_type", "Competition_tasks");
                AppHelper.analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);


                // Integer.parseInt throws for a non-numeric id, which skips the Pushwoosh and
                // AppsFlyer events but not the Firebase event logged just before.
                TagsBundle tagsBundle = new TagsBundle.Builder()
                        .putInt("competition_id", Integer.parseInt(tasksId)).build();
                InAppManager.getInstance().postEvent("select_competition_tasks", tagsBundle);

                Map<String, Object> af = new HashMap<>();
                String content_id = tasksId;
                af.put(AFInAppEventParameterName.CONTENT_ID, content_id);
                String content_ = owner.competition.title;
                af.put(AFInAppEventParameterName.CONTENT, content_);
                String content_type = "Competition_tasks";
                af.put(AFInAppEventParameterName.CONTENT_TYPE, content_type);
                AppsFlyerLib.getInstance().logEvent(activity, AFInAppEventType.CONTENT_VIEW, af);

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (url.contains("likecard://chat")) {
            // Chat opens only when the competition has a channel id, and the whole item is passed
            // as an extra.
            if (!owner.competition.channelId.equals("")) {
                activity.startActivity(new Intent(activity, CXCompetitionChatActivity.class).putExtra("id", owner.competition.id).putExtra("competition", owner.competition));
            }
        } else if (url.contains("likecard://addGameAccount")) {
            // Builds a game item from the link's gameTypeId, type and originUrl parameters, with
            // empty account fields. ReconnectCallback reloads the templates after the dialog
            // succeeds.
            AppHelper.showGameAccountDialog(activity, "add", new CXAccountItem("", "", "", new CXGameItem(Uri.parse(url).getQueryParameter("gameTypeId"),
                    Uri.parse(url).getQueryParameter("type"),
                    Uri.parse(url).getQueryParameter("originUrl"))), null, null, new ReconnectCallback(this));
        } else if (url.contains("likecard://joinCompetition")) {
            if (UiUtils.isNetworkAvailable(activity)) {
                // Joins with the screen's competitionId, not owner.competition.id.
                owner.joinCompetition(activity, owner.competitionId);
            } else {
                android.widget.Toast.makeText(activity, activity.getString(R.string.no_connection), android.widget.Toast.LENGTH_LONG).show();
            }
        } else if (url.contains("likecard://url")) {
            Uri uri = Uri.parse(url);
            // The link's id parameter is passed to AppHelper.openLink together with the owner
            // activity.
            AppHelper.openLink(owner, uri.getQueryParameter("id"));
        } else {
            // Other URLs, including ordinary http links, load inside the web view.
            return false;
        }
        return true;
    }
}
