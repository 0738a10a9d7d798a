/*
 * Stand-in for an obfuscated name inside the Kotlin standard library: Lazy (kotlin.i.c makes one).
 */
package kotlin;

public interface g<T> extends Lazy<T> {
}
