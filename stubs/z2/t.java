/* Stand-in for an obfuscated image-loading library type: a model-loader factory (builds a loader). */
package z2;

public interface t {
    s y(a0_2 factory);
}
