package com.lorveza.bot.Activities;

import com.lorveza.bot.Retrofit.ApiClient;
import com.lorveza.bot.Util.Keys;
import com.lorveza.bot.Util.NetworkMonitor;
import com.lorveza.bot.Util.PingUtils;

/**
 * Network listener for the main activity: every change resets the API client and pings the base
 * URL, and the ping result decides whether the app counts as online.
 */
class ChatBotMainActivity$5 implements ChatBotMainActivity.ConnectivityCallback {
    final ChatBotMainActivity this$0;

    // Forwards the ping result after the network was lost
    public static void networkLostPingFinished(final ChatBotMainActivity$5 chatBotMainActivity$5, final long n) {
        chatBotMainActivity$5.handleNetworkLostPing(n);
    }

    // Forwards the ping result after the network became available
    public static void networkAvailablePingFinished(final ChatBotMainActivity$5 chatBotMainActivity$5, final long n) {
        chatBotMainActivity$5.handleNetworkAvailablePing(n);
    }

    public ChatBotMainActivity$5(final ChatBotMainActivity this$0) {
        super();
        this.this$0 = this$0;
    }

    private void handleNetworkAvailablePing(final long n) {
        // Any non-negative ping result counts as connected, for example 0 or 120; a negative
        // result means unreachable.
        this$0.isConnectedToInternet = n >= 0L;
        // pausedInternet is cleared here only while the activity is paused.
        if (this$0.isConnectedToInternet && this$0.paused) {
            this$0.pausedInternet = false;
        }
    }

    private void handleNetworkLostPing(final long n) {
        this$0.isConnectedToInternet = n >= 0L;
        if (!this$0.isConnectedToInternet) {
            this$0.pausedInternet = true;
            this$0.internetConnectionDialog();
        }
        else if (this$0.adapter != null && this$0.adapter.chat_list != null && this$0.adapter.chat_list.isEmpty()) {
            this$0.firstStep();
            this$0.pausedInternet = false;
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
