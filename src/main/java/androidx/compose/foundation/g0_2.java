/*
 * Adapts ScrollState.b to a two-argument function, casting the arguments to SaverScope and
 * ScrollState.
 */
package androidx.compose.foundation;

import androidx.compose.runtime.saveable.SaverScope;

import functions.TwoArgFunction;

public final class g0_2 implements TwoArgFunction {
    @Override
    public Object invoke(Object arg1, Object arg2) {
        return ScrollState.b((SaverScope)arg1, (ScrollState)arg2);
    }
}
