/*
 * Turns the map's visible width into a circle radius and a distance label, reverse-geocodes a
 * coordinate into one line of address text, and builds the map's style JSON. drawCircleRadius
 * takes its metres from getDistance. getMapStyle uses the theme's own MapStyleBuilder when one
 * exists, or else a built-in grey palette, and serializes the result with Gson.
 */
package com.lorveza.bot.Maps;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.VisibleRegion;
import com.google.gson.Gson;
import com.lorveza.bot.MyListeners.Listeners;
import com.lorveza.bot.R;
import com.lorveza.bot.Theme.Theme;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class MapTools {

    public static String drawCircleRadius(Context context, Circle circleView, GoogleMap googleMap, boolean containALabel, boolean isMappedLocation) {
        float distance = getDistance(googleMap);
        if (circleView != null)
            circleView.setRadius(distance);

        // The kilometre value is split at the dot: 1234.5 m gives "1.2345", so kmString is "1" and
        // meterString is "2345", which is cut to "234".
        String inText = distance / 1000 + "";
        String kmString = inText.split("\\.")[0];
        String meterString = inText.split("\\.")[1];
        if (meterString.length() > 2) {
            meterString = meterString.substring(0, 3);
        }
        String res = "";
        int labelRes;

        // Under one kilometre, the first three decimals are the metres, padded with zeros: 0.05 km
        // gives "05", then "0500", then "050", which parses as 50; 0.456 km gives 456.
        if (kmString.equals("0")) {
            res = Integer.parseInt((meterString + "00").substring(0, 3)) + "";
            labelRes = R.string.ditance_meter;
        } else {
            res = kmString + "." + meterString;
            labelRes = R.string.ditance_km;
        }
        String resultValue = "";
        resultValue = res;
        // Mapped locations show the raw kilometre value, cut to six characters
        if (isMappedLocation)
            resultValue = inText.length() > 6 ? inText.subSequence(0, 6).toString() : inText;
        // The unit label comes from the metre or kilometre branch above; mapped-location text,
        // which is always in kilometres, uses the kilometre label.
        if (containALabel)
            return resultValue + " " + context.getResources().getString(isMappedLocation ? R.string.ditance_km : labelRes);
        return resultValue + "";
    }

    public static void getAddress(Context context, double latitude, double longitude, Listeners.MetaDataListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Stays empty when the lookup finds nothing or fails, so the listener still gets
                // called, with an empty string.
                String z_City = "";
                // getFromLocation blocks, so the lookup runs on its own thread; the listener is
                // called on that same thread, so any UI update must be posted to the main thread.
                Geocoder geocoder = new Geocoder(context, Locale.getDefault());

                try {
                    List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
                    if (addresses != null && addresses.size() > 0) {

                        String streetName = addresses.get(0).getThoroughfare(); // Street
                        String locality = addresses.get(0).getLocality();  //  Locality
                        String countryName = addresses.get(0).getCountryName();  // Country
                        // Each part is blanked when it is missing or is the literal text "null";
                        // commas become spaces and semicolons are removed, so the joined text
                        // holds neither.
                        if (streetName == null || streetName.equals("null"))
                            streetName = "";
                        streetName = streetName.replace(",", " ").replace(";", "");

                        if (locality == null || locality.equals("null"))
                            locality = "";
                        locality = locality.replace(",", " ").replace(";", "");

                        if (countryName == null || countryName.equals("null"))
                            countryName = "";
                        countryName = countryName.replace(",", " ").replace(";", "");
                        // Parts are joined as country, locality, street with single spaces, so an
                        // empty part leaves extra spaces, for example a country alone followed by
                        // two spaces.
                        z_City = countryName + " " + locality + " " + streetName;

                    }
                } catch (IOException e) {
                    // Only IOException is caught; any other exception ends the thread before the
                    // listener is called.
                    e.printStackTrace();
                }
                if (listener != null)
                    listener.metaData(z_City);
            }
        }).start();

    }

    public static float getDistance(GoogleMap mMap) {
        // Measures the width across the middle of the view, from the midpoint of the right edge to
        // the midpoint of the left edge, with each midpoint averaged from its far and near
        // corners; the result is in metres.
        VisibleRegion visibleRegion = mMap.getProjection().getVisibleRegion();
        LatLng farRight = visibleRegion.farRight;
        LatLng farLeft = visibleRegion.farLeft;
        LatLng nearRight = visibleRegion.nearRight;
        LatLng nearLeft = visibleRegion.nearLeft;
        float[] distanceWidth = new float[2];
        Location.distanceBetween(
                (farRight.latitude + nearRight.latitude) / 2,
                (farRight.longitude + nearRight.longitude) / 2,
                (farLeft.latitude + nearLeft.latitude) / 2,
                (farLeft.longitude + nearLeft.longitude) / 2,
                distanceWidth
        );

        return distanceWidth[0];
    }


    public static String getMapStyle() {
        MapStyleBuilder mapStyleBuilder = new MapStyleBuilder();
        // A theme with no map style gets the fixed palette below; otherwise the theme's builder is
        // used as it stands, with nothing added to it.
        if (Theme.getInstance().getThemeModel().getColors().getMapStyleColors()==null) {
            mapStyleBuilder.setGeometry("#f5f5f5");
            mapStyleBuilder.setLabelsIconVisibility(false);
            mapStyleBuilder.setLabelsTextFill("#616161");
            mapStyleBuilder.setLabelsTextStroke("#f5f5f5");
            mapStyleBuilder.setAdministrativeLandParcel("#bdbdbd");
            mapStyleBuilder.setPoi("#eeeeee");
            mapStyleBuilder.setPoiFill("#757575");
            mapStyleBuilder.setPoiPark("#e5e5e5");
            mapStyleBuilder.setPoiParkFill("#9e9e9e");
            mapStyleBuilder.setRoad("#ffffff");
            mapStyleBuilder.setRoadArterial("#757575");
            mapStyleBuilder.setRoadHighway("#dadada");
            mapStyleBuilder.setRoadHighwayFill("#616161");
            mapStyleBuilder.setRoadLocal("#9e9e9e");
            mapStyleBuilder.setTransitLine("#e5e5e5");
            mapStyleBuilder.setTransitStation("#eeeeee");
            mapStyleBuilder.setWater("#c9c9c9");
            mapStyleBuilder.setWaterFill("#2a6f9c");
            mapStyleBuilder.setWaterLabelFill("#9e9e9e");
        } else {
            mapStyleBuilder = Theme.getInstance().getThemeModel().getColors().getMapStyleColors();
        }
        // Serializes the rules as a JSON array; a new default builder is made on each call, so
        // repeated calls do not pile up duplicate rules.
        return new Gson().toJson(mapStyleBuilder.getList());
    }


}
