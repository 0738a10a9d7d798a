/*
 * ContainerBox that adds nothing beyond the type given to its constructor.
 */
package app.recording;

public final class GenericBox extends ContainerBox {

    public GenericBox(com.stripe.android.paymentsheet.ui.r3 type) {
        super(type);
    }
}
