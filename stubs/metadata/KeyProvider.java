/* Stand-in for an interface inside libphonenumber (renamed): the key a metadata entry is kept under. */
package metadata;

public interface KeyProvider {
    Object getKey(Object metadata);
}
