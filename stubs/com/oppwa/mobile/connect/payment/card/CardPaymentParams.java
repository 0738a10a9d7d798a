/* Stand-in for the payment gateway SDK (not served): only the members the app calls; it takes no payment, every payment stays unpaid. */
package com.oppwa.mobile.connect.payment.card;

public final class CardPaymentParams {
    public CardPaymentParams(String checkoutId, String brand, String number, String holder, String month, String year, String cvv) {
    }

    public void setShopperResultUrl(String url) {
    }

    public void setTokenizationEnabled(boolean enabled) {
    }

    public String getPaymentBrand() {
        return "";
    }

    public String getCountryCode() {
        return "";
    }
}
