/* Stand-in for the payment gateway SDK (not served): only the members the app calls; it takes no payment, every payment stays unpaid. */
package com.oppwa.mobile.connect.payment.token;

public final class TokenPaymentParams {
    public TokenPaymentParams(String checkoutId, String tokenId, String brand) {
    }

    public void setShopperResultUrl(String url) {
    }
}
