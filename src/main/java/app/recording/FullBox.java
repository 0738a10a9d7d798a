/*
 * Box subtype that adds a mutable versionAndFlags word.
 */
package app.recording;

public abstract class FullBox extends Box {
    public int versionAndFlags;

    public FullBox(com.stripe.android.paymentsheet.ui.r3 type) {
        super(type);
    }
}
