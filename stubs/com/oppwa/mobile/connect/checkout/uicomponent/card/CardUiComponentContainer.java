/* Stand-in for the payment gateway SDK (not served): only the members the app calls; it takes no payment, every payment stays unpaid. */
package com.oppwa.mobile.connect.checkout.uicomponent.card;

import com.oppwa.mobile.connect.core.nfc.model.CardDetails;

import java.util.HashSet;
import java.util.Set;

/** The gateway's card form: the brands it detects for the number and a card read by tapping. */
public class CardUiComponentContainer {
    public final Set brands = new HashSet();
    public CardDetails scannedCard;

    /** The brands detected for the typed number. */
    public static void t0(CardUiComponentContainer container, Set detected) {
        container.brands.clear();
        if (detected != null) container.brands.addAll(detected);
    }

    /** A card read by tapping it fills the form. */
    public static void o0(CardUiComponentContainer container, CardDetails card) {
        container.scannedCard = card;
    }
}
