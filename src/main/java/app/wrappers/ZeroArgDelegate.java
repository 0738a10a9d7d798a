/*
 * Wraps another zero-argument ConfirmationRequest and, per selector, either hands it to a static
 * helper or runs it itself. Selectors 0 to 3, any value from 21 up and negatives pass the delegate
 * itself, not its result, to a helper and return what the helper gives back. Selectors 4 to 20
 * invoke the delegate, discard its result and return Unit, except 11, which returns Boolean.TRUE.
 * Among the invoking branches only 13 checks for null; the others throw NullPointerException on a
 * null delegate.
 */
package app.wrappers;

import androidx.navigation.internal.NavControllerImpl;

import com.garvatro.frames.component.country.CountryComponentKt;
import com.garvatro.frames.screen.billingaddress.billingaddressdetails.BillingAddressDetailsScreenKt;
import com.garvatro.frames.screen.billingaddress.billingaddressform.BillingAddressFormScreenKt;

import kotlin.Unit;

import okhttp3.Handshake;

import functions.ConfirmationRequest;

public final class ZeroArgDelegate implements ConfirmationRequest {
    public final int selector;
    /**
     * Of the branches that call it, only selector 13 allows null here. Branches that hand it to a
     * helper pass null on unchanged.
     */
    public final ConfirmationRequest delegate;

    /**
     * Delegate first, selector second, the reverse of the field order.
     */
    public ZeroArgDelegate(ConfirmationRequest delegate, int selector) {
        this.selector = selector;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            // Here the delegate is only an argument and is not called by this class; whether and
            // when it runs is up to the helper.
            case 0 -> {
                return BillingAddressFormScreenKt.c(this.delegate);
            }
            case 1 -> {
                return NavControllerImpl.f(this.delegate);
            }
            case 2 -> {
                return CountryComponentKt.c(this.delegate);
            }
            case 3 -> {
                return BillingAddressDetailsScreenKt.c(this.delegate);
            }
            // Cases 4 to 10, 12 and 14 to 20 are identical: run the delegate once and ignore what
            // it returns.
            case 4 -> {
                this.delegate.invoke();
                return Unit.INSTANCE;
            }
            case 5 -> {
                this.delegate.invoke();
                return Unit.INSTANCE;
            }
            case 6 -> {
                this.delegate.invoke();
                return Unit.INSTANCE;
            }
            case 7 -> {
                this.delegate.invoke();
                return Unit.INSTANCE;
            }
            case 8 -> {
                this.delegate.invoke();
                return Unit.INSTANCE;
            }
            case 9 -> {
                this.delegate.invoke();
                return Unit.INSTANCE;
            }
            case 10 -> {
                this.delegate.invoke();
                return Unit.INSTANCE;
            }
            // The only branch that returns a Boolean instead of Unit after running the delegate.
            case 11 -> {
                this.delegate.invoke();
                return Boolean.TRUE;
            }
            case 12 -> {
                this.delegate.invoke();
                return Unit.INSTANCE;
            }
            case 13 -> {
                // The delegate may be absent here, so it is only run when present.
                ConfirmationRequest delegate = this.delegate;
                if (delegate != null) {
                    delegate.invoke();
                }

                return Unit.INSTANCE;
            }
            case 14 -> {
                this.delegate.invoke();
                return Unit.INSTANCE;
            }
            case 15 -> {
                this.delegate.invoke();
                return Unit.INSTANCE;
            }
            case 16 -> {
                this.delegate.invoke();
                return Unit.INSTANCE;
            }
            case 17 -> {
                this.delegate.invoke();
                return Unit.INSTANCE;
            }
            case 18 -> {
                this.delegate.invoke();
                return Unit.INSTANCE;
            }
            case 19 -> {
                this.delegate.invoke();
                return Unit.INSTANCE;
            }
            case 20 -> {
                this.delegate.invoke();
                return Unit.INSTANCE;
            }
            // Reached for selectors 21 and above and for negative selectors.
            default -> {
                return Handshake.a(this.delegate);
            }
        }
    }
}
