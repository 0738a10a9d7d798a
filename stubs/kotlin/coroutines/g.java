/*
 * Stand-in for an obfuscated name inside the Kotlin standard library: a coroutine context.
 */
package kotlin.coroutines;

public interface g extends CoroutineContext {
}
