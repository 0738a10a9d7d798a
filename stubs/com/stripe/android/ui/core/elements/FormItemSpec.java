/* Stand-in for a form field spec (the Stripe payment form SDK as the app names it; not served in this form). */
package com.stripe.android.ui.core.elements;

public abstract class FormItemSpec {
    /** One element as a form section. */
    public static Object a(Object element) {
        return element;
    }
}
