/* Stand-in for the payment gateway SDK (not served): only the members the app calls; it takes no payment, every payment stays unpaid. */
package com.adyen.checkout.ui.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdyenComponentView extends FrameLayout {
    public AdyenComponentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows a card component; the stand-in component has no fields. */
    public void c(Object component, Object lifecycleOwner) {
    }
}
