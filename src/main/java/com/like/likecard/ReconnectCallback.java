/*
 * Callback given to the add-game-account dialog that is opened from the web page. On success it
 * reloads the competition templates if the network is available, or shows the no_connection toast.
 * onFailure does nothing.
 */
package com.like.likecard;

import com.like.likecard.items.CXCompetitionItem;
import com.like.likecard.la.ResultCallback;
import com.like.likecard.ma.UiUtils;

class ReconnectCallback implements ResultCallback {
    final TabWebViewClient client;

    ReconnectCallback(TabWebViewClient client) {
        this.client = client;
    }

    @Override
    public void onSuccess(String... results) {
        // The network is checked when the callback runs, not when the dialog was opened.
        if (UiUtils.isNetworkAvailable(client.activity)) {
            CXCompetitionDetailsActivity owner = client.owner;
            CXCompetitionItem competition = owner.competition;
            // Does nothing if the competition has not loaded yet. Uses competition.id rather than
            // the screen's competitionId.
            if (competition != null) {
                owner.loadCompetitionTemplates(client.activity, competition.id);
            }
        } else {
            android.widget.Toast.makeText(client.activity, client.activity.getString(R.string.no_connection), android.widget.Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onFailure(String... results) {
    }
}
