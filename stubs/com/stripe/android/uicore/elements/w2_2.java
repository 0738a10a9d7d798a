/* Stand-in for a payment library's form element under its obfuscated name: its key, label and value. */
package com.stripe.android.uicore.elements;

public final class w2_2 {
    public final String key;
    public final String label;
    public final String value;

    public w2_2(String key, String label, String value) {
        this.key = key;
        this.label = label;
        this.value = value;
    }
}
