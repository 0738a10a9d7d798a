/*
 * Creates a subcomponent for one of two owner types, chosen by creatorKey. Key 0 treats owner as a
 * PaymentSheetComponent and builds an ActivityAction; any other key treats it as a
 * PaymentSheetComponent2 and builds an ActivityTask. Each create call makes a new subcomponent
 * with its own DoubleCheck, so cached values belong to that subcomponent, and the owner's provider
 * field is read at call time.
 */
package app.injection.factories;

import app.cart.ActivityAction;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import factory.ModuleFactory;

import subcomponent.Subcomponent;
import subcomponent.SubcomponentCreator;

import app.binding.ActivityTask;

public final class ComponentCreator implements SubcomponentCreator {
    public final int creatorKey;
    public final Object owner;

    @Override
    public final Subcomponent create() {
        Subcomponent result;
        switch (this.creatorKey) {
            case 0:
                // The owner must match the key, or this cast throws ClassCastException.
                PaymentSheetComponent psComp = (PaymentSheetComponent)this.owner;
                ActivityAction action1 = new ActivityAction(25, false);
                Provider provider1 = psComp.googlePayLauncherProvider;
                action1.provider = DoubleCheck.provider(new ModuleFactory(provider1, 5));
                result = action1;
                return result;
            default:
                PaymentSheetComponent2 psComp2 = (PaymentSheetComponent2)this.owner;
                ActivityTask task = new ActivityTask();
                Provider provider2 = psComp2.pickerFactory;
                task.provider = DoubleCheck.provider(new ModuleFactory(provider2, 5));
                result = task;
                return result;
        }
    }

    public ComponentCreator(Object owner, int creatorKey) {
        this.creatorKey = creatorKey;
        this.owner = owner;
    }
}
