/*
 * Stand-in for an obfuscated name inside the Kotlin standard library: i.c(initializer) is
 * lazy(initializer), the synchronized lazy value, as a kotlin.g.
 */
package kotlin;

import kotlin.jvm.functions.Function0;

public final class i {
    private i() {
    }

    public static <T> g<T> c(Function0<? extends T> initializer) {
        Lazy<T> lazy = LazyKt.lazy(initializer);
        return new g<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }
}
