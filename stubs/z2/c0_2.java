/* Stand-in for an obfuscated image-loading library type: the loader that hands the model on unchanged (b). */
package z2;

public final class c0_2 implements s {
    public static final c0_2 b = new c0_2();
}
