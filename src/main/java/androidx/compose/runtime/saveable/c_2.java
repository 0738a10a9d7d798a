/*
 * Zero-argument callback that calls SaveableHolder.a when the int is 0 and
 * SaveableStateRegistryWrapper.a for any other value, passing the stored object cast to the
 * matching type.
 */
package androidx.compose.runtime.saveable;

import functions.ConfirmationRequest;

public final class c_2 implements ConfirmationRequest {
    public final int a;
    public final Object b;

    public c_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override // functions.ConfirmationRequest
    public final Object invoke() {
        int i = this.a;
        Object obj = this.b;
        switch (i) {
            case 0:
                return SaveableHolder.a((SaveableHolder) obj);
            default:
                return SaveableStateRegistryWrapper.a((SaveableStateRegistryWrapper) obj);
        }
    }
}
