/*
 * Wraps three saver functions behind one two-argument function: the constructor's int picks
 * ListSaverKt.a (0), MapSaverKt.a (1) or RememberSaveableKt.a (any other value), and the stored
 * object goes in as their first argument.
 */
package androidx.compose.runtime.saveable;

import androidx.compose.runtime.MutableState;

import functions.TwoArgFunction;

public final class a_2 implements TwoArgFunction {
    public final int a;
    public final Object b;

    public a_2(Object target, int i) {
        this.a = i;
        this.b = target;
    }

    @Override // functions.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        int i = this.a;
        // The stored object is cast only inside invoke, so a target of the wrong type throws
        // ClassCastException when called, not when constructed.
        Object obj3 = this.b;
        SaverScope saverScope = (SaverScope) obj;
        switch (i) {
            case 0:
                return ListSaverKt.a((TwoArgFunction) obj3, saverScope, obj2);
            case 1:
                return MapSaverKt.a((TwoArgFunction) obj3, saverScope, obj2);
            default:
                return RememberSaveableKt.a((Saver) obj3, saverScope, (MutableState) obj2);
        }
    }
}
