package com.sylatix.gateway.android.sdk;

/**
 * Stand-in for the card payment gateway SDK (it adds the card to a payment session on the
 * gateway's servers). There is no gateway here: every session update fails, so no card is charged.
 */
public class Gateway {
    public enum Region { ASIA_PACIFIC, EUROPE, NORTH_AMERICA }

    String merchantId;
    Region region;

    public Gateway setMerchantId(String merchantId) {
        this.merchantId = merchantId;
        return this;
    }

    public Gateway setRegion(Region region) {
        this.region = region;
        return this;
    }

    public void updateSession(String sessionId, String apiVersion, GatewayMap request, GatewayCallback callback) {
        callback.onError(new IllegalStateException("No payment gateway for session " + sessionId));
    }

    /* The SDK's short names, as some screens call them. */
    public Gateway o(String merchantId) {
        return setMerchantId(merchantId);
    }

    public Gateway p(Region region) {
        return setRegion(region);
    }

    public void q(String sessionId, String apiVersion, GatewayMap request, e_2 callback) {
        callback.onError(new IllegalStateException("No payment gateway for session " + sessionId));
    }
}
