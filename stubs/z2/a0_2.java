/* Stand-in for an obfuscated image-loading library type: the factory of all model loaders. */
package z2;

public class a0_2 {
}
