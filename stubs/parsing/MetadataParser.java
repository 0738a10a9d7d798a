/* Stand-in for a class inside libphonenumber (renamed): reads a serialized metadata collection. */
package parsing;

import io.michaelrocks.libphonenumber.android.Phonemetadata;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.Collection;

public class MetadataParser {
    public static Collection<Phonemetadata.PhoneMetadata> parse(InputStream stream) {
        try (ObjectInputStream in = new ObjectInputStream(stream)) {
            Phonemetadata.PhoneMetadataCollection collection = new Phonemetadata.PhoneMetadataCollection();
            collection.readExternal(in);
            return collection.getMetadataList();
        } catch (IOException e) {
            throw new IllegalStateException("Failed to read metadata", e);
        }
    }
}
