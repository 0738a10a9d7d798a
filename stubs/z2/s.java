/* Stand-in for an obfuscated image-loading library type: a model loader. */
package z2;

public interface s {
}
