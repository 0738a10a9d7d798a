/*
 * Stand-in for an obfuscated name inside the Kotlin standard library's text functions: x(text,
 * prefix, ignoreCase) is startsWith, q(text, suffix, ignoreCase) is endsWith.
 */
package kotlin.text;

public final class x_2 {
    private x_2() {
    }

    public static boolean x(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean q(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }
}
