/* Stand-in for the payment gateway SDK (not served): only the members the app calls; it takes no payment, every payment stays unpaid. */
package com.adyen.checkout.components.core.action;

/** A follow-up step of a card payment; the stand-in reads none, so no step follows. */
public class Action {
    public static final Serializer SERIALIZER = new Serializer();

    public static final class Serializer {
        public Action b(org.json.JSONObject json) {
            return null;
        }
    }
}
