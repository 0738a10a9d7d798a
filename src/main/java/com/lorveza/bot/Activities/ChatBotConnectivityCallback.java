package com.lorveza.bot.Activities;

import com.lorveza.bot.Retrofit.ApiClient;
import com.lorveza.bot.Util.Keys;
import com.lorveza.bot.Util.NetworkMonitor;
import com.lorveza.bot.Util.PingUtils;

/**
 * Network listener for the main activity: every change resets the API client and pings the base
 * URL, and the ping result decides whether the app counts as online.
 */
class ChatBotConnectivityCallback implements ChatBotMainActivity.ConnectivityCallback {
    final ChatBotMainActivity activity;

    // Forwards the ping result after the network was lost
    public static void networkLostPingFinished(final ChatBotConnectivityCallback callback, final long ping) {
        callback.handleNetworkLostPing(ping);
    }

    // Forwards the ping result after the network became available
    public static void networkAvailablePingFinished(final ChatBotConnectivityCallback callback, final long ping) {
        callback.handleNetworkAvailablePing(ping);
    }

    public ChatBotConnectivityCallback(final ChatBotMainActivity activity) {
        super();
        this.activity = activity;
    }

    private void handleNetworkAvailablePing(final long ping) {
        // Any non-negative ping result counts as connected, for example 0 or 120; a negative
        // result means unreachable.
        activity.isConnectedToInternet = ping >= 0L;
        // pausedInternet is cleared here only while the activity is paused.
        if (activity.isConnectedToInternet && activity.paused) {
            activity.pausedInternet = false;
        }
    }

    private void handleNetworkLostPing(final long ping) {
        activity.isConnectedToInternet = ping >= 0L;
        if (!activity.isConnectedToInternet) {
            activity.pausedInternet = true;
            activity.internetConnectionDialog();
        }
        else if (activity.adapter != null && activity.adapter.chat_list != null && activity.adapter.chat_list.isEmpty()) {
            activity.firstStep();
            activity.pausedInternet = false;
        }
    }

    @Override
    public void onNetworkAvailable() {
        ApiClient.resetClient();
        PingUtils.ping(Keys.LORVEZA_BASE_URL, 0L, new PingFinishCallback(this, 0));
    }

    @Override
    public void onNetworkLost() {
        ApiClient.resetClient();
        PingUtils.ping(Keys.LORVEZA_BASE_URL, 0L, new PingFinishCallback(this, 1));
    }
}
