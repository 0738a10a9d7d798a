package functions;

import kotlin.jvm.functions.Function2;

/**
 * A function of two arguments (Kotlin's Function2), as the merged lambdas implement it.
 */
public interface TwoArgFunction extends Function2<Object, Object, Object> {
}
