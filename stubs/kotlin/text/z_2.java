/*
 * Stand-in for an obfuscated name inside the Kotlin standard library's text functions:
 * z_2.y(text, other, ignoreCase) is contains(text, other, ignoreCase).
 */
package kotlin.text;

public final class z_2 {
    private z_2() {
    }

    public static boolean y(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
