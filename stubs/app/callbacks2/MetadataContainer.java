/* Stand-in for a class inside libphonenumber (renamed): phone metadata by region and by country code. */
package app.callbacks2;

import com.like.likecard.likecard.activities.MetadataMap;
import metadata.MetadataSource;

public class MetadataContainer implements MetadataSource {
    public Object geographicalMap;
    public Object nonGeographicalMap;

    public MetadataContainer(MetadataMap geographicalMap, MetadataMap nonGeographicalMap) {
        this.geographicalMap = geographicalMap;
        this.nonGeographicalMap = nonGeographicalMap;
    }
}
