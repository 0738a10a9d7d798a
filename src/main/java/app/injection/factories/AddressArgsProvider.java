/*
 * Dagger factory that, on every get, reads the AutocompleteContract.Args held by argsFactory and
 * returns a new g1_2 built from its b value, caching nothing.
 */
package app.injection.factories;

import com.stripe.android.paymentsheet.addresselement.AutocompleteContract;
import com.stripe.android.paymentsheet.addresselement.g1_2;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

public final class AddressArgsProvider implements Factory {
    public final InstanceFactory argsFactory;

    @Override
    public final Object get() {
        AutocompleteContract.Args args = (AutocompleteContract.Args) this.argsFactory.instance;
        // getClass() throws NullPointerException when args is null, so a missing instance fails
        // here.
        args.getClass();
        return new g1_2(args.b);
    }

    public AddressArgsProvider(InstanceFactory argsFactory) {
        this.argsFactory = argsFactory;
    }
}
