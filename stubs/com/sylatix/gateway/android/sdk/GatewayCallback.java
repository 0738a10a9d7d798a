package com.sylatix.gateway.android.sdk;

/** Stand-in for the gateway SDK's answer to a session update. */
public interface GatewayCallback {
    void onSuccess(GatewayMap result);

    void onError(Throwable throwable);
}
