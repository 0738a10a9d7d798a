/*
 * Builds a new f_2 from a LinkConfiguration and an owner component, with formKey choosing the
 * owner type: 0 casts owner to PaymentSheetComponent, and any other value casts it to
 * PaymentSheetComponent2.
 */
package app.injection.factories;

import com.stripe.android.link.LinkConfiguration;

import subcomponent.AttestationRepository;

public final class EmbeddedFormFactory implements AttestationRepository {
    public final int formKey;
    public final Object owner;

    @Override
    public final com.stripe.android.paymentelement.embedded.form.f_2 create(LinkConfiguration args) {
        com.stripe.android.paymentelement.embedded.form.f_2 result;
        switch (this.formKey) {
            case 0:
                // A null args throws NullPointerException here, before the owner is cast.
                args.getClass();
                PaymentSheetComponent psComponent = (PaymentSheetComponent)this.owner;
                result = new com.stripe.android.paymentelement.embedded.form.f_2(psComponent, args);
                return result;
            default:
                args.getClass();
                // Example: SecondaryFormProvider passes key 1, which lands in this branch.
                PaymentSheetComponent2 psComponent2 = (PaymentSheetComponent2)this.owner;
                result = new com.stripe.android.paymentelement.embedded.form.f_2(psComponent2, args);
                return result;
        }
    }

    public EmbeddedFormFactory(Object owner, int formKey) {
        this.formKey = formKey;
        this.owner = owner;
    }
}
