/*
 * Two-argument function whose int selects the call: 0 forwards the scope and the second argument,
 * cast to SaveableStateHolderImpl, to SaveableStateHolderImpl.b, and any other value forwards both
 * to SaverKt.a.
 */
package androidx.compose.runtime.saveable;

import functions.TwoArgFunction;

public final class g implements TwoArgFunction {
    public final int a;

    public g(int i) {
        this.a = i;
    }

    @Override // functions.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        int i = this.a;
        SaverScope saverScope = (SaverScope) obj;
        switch (i) {
            case 0:
                return SaveableStateHolderImpl.b(saverScope, (SaveableStateHolderImpl) obj2);
            default:
                return SaverKt.a(saverScope, obj2);
        }
    }
}
