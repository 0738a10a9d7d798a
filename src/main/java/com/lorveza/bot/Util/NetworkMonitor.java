package com.lorveza.bot.Util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

/** Tells its listener when the device gains or loses its network (ConnectivityManager callback). */
public class NetworkMonitor {

    public interface NetworkListener {
        void onNetworkAvailable();

        void onNetworkLost();
    }

    private final ConnectivityManager connectivityManager;
    private final NetworkListener listener;
    private final ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            listener.onNetworkAvailable();
        }

        @Override
        public void onLost(Network network) {
            listener.onNetworkLost();
        }
    };
    private boolean registered;

    public NetworkMonitor(Context context, NetworkListener listener) {
        this.connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        this.listener = listener;
    }

    public void register() {
        if (registered || connectivityManager == null) return;
        connectivityManager.registerDefaultNetworkCallback(callback);
        registered = true;
    }

    public void unregister() {
        if (!registered) return;
        connectivityManager.unregisterNetworkCallback(callback);
        registered = false;
    }
}
