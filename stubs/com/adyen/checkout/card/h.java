/* Stand-in for the payment gateway SDK (not served): only the members the app calls; it takes no payment, every payment stays unpaid. */
package com.adyen.checkout.card;

/** The card component; it never submits a card. */
public final class h {
    public static final Factory r = new Factory();
    public final Redirects o = new Redirects();

    public static final class Factory {
        public h a(Object owner, Object store, Object lifecycle, Object method, Object config, Object application, Object callback) {
            return new h();
        }
    }

    public static final class Redirects {
        public final Handler a = new Handler();
    }

    public static final class Handler {
        public void d(android.content.Intent intent) {
        }
    }

    public void a(com.adyen.checkout.components.core.action.Action action, android.app.Activity activity) {
    }
}
