/*
 * Zero-argument callback that holds no object: the int 0 returns SaveableStateHolderKt.a(), and
 * any other value returns SaveableStateRegistryKt.a().
 */
package androidx.compose.runtime.saveable;

import functions.ConfirmationRequest;

public final class i implements ConfirmationRequest {
    public final int a;

    public i(int i) {
        this.a = i;
    }

    @Override // functions.ConfirmationRequest
    public final Object invoke() {
        switch (this.a) {
            case 0:
                return SaveableStateHolderKt.a();
            default:
                return SaveableStateRegistryKt.a();
        }
    }
}
