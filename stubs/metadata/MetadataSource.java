/* Stand-in for an interface inside libphonenumber (renamed): a source of phone metadata. */
package metadata;

public interface MetadataSource {
}
