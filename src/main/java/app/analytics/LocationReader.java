/*
 * Lists location providers and turns each provider's location into a LocationEntry, skipping
 * providers without a usable location.
 */
package app.analytics;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import safecall.SafeCalls;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

public final class LocationReader {
    public final Context context;
    public final LocationManager locationManager;

    public LocationReader(Context context, LocationManager locationManager) {
        this.context = context;
        this.locationManager = locationManager;
    }


    /**
     * Returns null for a null location or when the usability check yields false; the check and the
     * time each pass through SafeCalls.getOrDefault with FALSE and 0L as defaults, so a returned
     * entry can carry time 0.
     */
    public static LocationEntry buildLocationEntry(Location location, String providerKey) {
        if (location == null) {
            return null;
        }


        Boolean usable = (Boolean) SafeCalls.getOrDefault(app.helpers.TokenAndNetworkHelpers.b(7, 0L,
                new com.zalmeza.android.fpjs_pro_internal.u4_2(location)), Boolean.FALSE);


        if (usable.booleanValue()) {
            Number time = (Number) SafeCalls.getOrDefault(app.helpers.TokenAndNetworkHelpers.b(7, 0L,
                    new com.zalmeza.android.fpjs_pro_internal.o4_2(location)), 0L);
            return new LocationEntry(providerKey, time.longValue());
        }
        return null;
    }



    /**
     * The provider list defaults to an empty list, and then an empty ArrayList is returned;
     * entries follow provider order, each provider's location being looked up separately.
     */
    public final ArrayList getLocations() {
        Iterable providers = (List) SafeCalls.getOrDefault(app.helpers.TokenAndNetworkHelpers.b(7, 0L,
                new com.zalmeza.android.fpjs_pro_internal.q4_2(this)), EmptyList.INSTANCE);
        ArrayList locations = new ArrayList<>();
        for (String provider : (Iterable<String>) providers) {
            LocationEntry entry = buildLocationEntry((Location) SafeCalls.getOrDefault(app.helpers.TokenAndNetworkHelpers.b(7, 0L,
                    new com.zalmeza.android.fpjs_pro_internal.p4_2(this, provider)), null), provider);
            if (entry != null) {
                locations.add(entry);
            }
        }
        return locations;
    }
}
