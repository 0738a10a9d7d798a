/* Stand-in for a form field spec (the Stripe payment form SDK as the app names it; not served in this form). */
package com.stripe.android.ui.core.elements;

import com.stripe.android.uicore.elements.IdentifierSpec;

import java.util.Collections;
import java.util.List;

public class PhoneSpec extends FormItemSpec {

    public Object b(Object values) {
        return this;
    }
}
