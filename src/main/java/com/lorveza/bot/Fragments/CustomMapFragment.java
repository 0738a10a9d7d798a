/*
 * Shows a styled Google map, puts markers at a fixed list of fifteen coordinates and fits the
 * camera around them. It then zooms to one place: the nearest to the user when a location is
 * known, otherwise the first in the list. Location comes from the fused provider, first as the
 * last known fix and then as periodic updates; both write the shared myLocation field that the
 * sorting step reads later. onMapReady waits two seconds before adding markers, and the finish
 * callback of the bounds animation waits one more second before the final zoom. The MapView
 * receives the fragment's lifecycle calls, which it needs in order to render.
 */
package com.lorveza.bot.Fragments;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnSuccessListener;
import com.lorveza.bot.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

@SuppressWarnings( "deprecation" )
public class CustomMapFragment extends Fragment implements OnMapReadyCallback {

    /**
     * Lets the anonymous close listener pass this fragment to remove().
     */
    private CustomMapFragment fragment;
    private ImageView close;
    private MapView mMapView;
    private GoogleMap mMap;

    //Location
    private FusedLocationProviderClient mFusedLocationClient;
    private LocationCallback mLocationCallback;
    private LocationRequest mLocationRequest;
    /**
     * Rebuilt by addMarkers with one PlacesModel per coordinate, then reordered in place by
     * sortByDistance.
     */
    private List<PlacesModel> placesModelList;
    private GoogleMap.CancelableCallback callback;
    /**
     * Null until a location arrives from getLastLocation or from an update; while it is null,
     * moveBetweenLocations skips sorting.
     */
    private LatLng myLocation = null;

    /**
     * Pairs a map coordinate with its distance in meters from myLocation; the distance stays 0
     * until sortByDistance fills it. Because this is an inner, non-static class, each instance
     * holds a reference to the fragment.
     */
    public class PlacesModel {
        private float distance;
        private LatLng location;

        public float getDistance() {
            return distance;
        }

        public void setDistance(float distance) {
            this.distance = distance;
        }

        public LatLng getLocation() {
            return location;
        }

        public void setLocation(LatLng location) {
            this.location = location;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_custom_map, container, false);

        fragment = this;
        mMapView = view.findViewById(R.id.mapView);
        close = view.findViewById(R.id.closeCustomMapButton);
        // MapView must receive onCreate with the saved state before the map is requested; the
        // lifecycle methods below forward to it in the same way.
        mMapView.onCreate(savedInstanceState);

        try {
            // A failure to initialize the maps API is only printed, and setup continues.
            MapsInitializer.initialize(getActivity().getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }

        placesModelList = new ArrayList<>();

        // createLocationRequest must run first, because requestLocationUpdates uses the client and
        // callback it creates.
        createLocationRequest();
        // Request location updates
        requestLocationUpdates();
        mMapView.getMapAsync(this);

        //close fragment
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    getActivity().getSupportFragmentManager()
                            .beginTransaction()
                            .setCustomAnimations(R.anim.scale_in, R.anim.scale_out)
                            .remove(fragment)
                            .commit();
                }
            }
        });

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onDestroy() {
        // Hides the two activity containers with these ids when the fragment is destroyed.
        if (getActivity() != null) {
            getActivity().findViewById(R.id.maps_fragment_layout).setVisibility(View.GONE);
            getActivity().findViewById(R.id.custom_map_layout).setVisibility(View.GONE);
        }
        // Stopping the updates means the callback no longer writes myLocation once the fragment is
        // gone; the null checks cover destruction before both objects exist.
        if (mFusedLocationClient != null && mLocationCallback != null) {
            mFusedLocationClient.removeLocationUpdates(mLocationCallback);
        }
        mMapView.onDestroy();
        if (mMap != null) {
            mMap.clear();
        }
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mMapView.onLowMemory();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        // The my-location layer is turned on only when fine location is granted, since enabling it
        // without that permission throws a SecurityException.
        if (getContext() != null && ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            mMap.setMyLocationEnabled(true);
        }

        // If the style fails to load, the exception is swallowed and the default map style stays.
        try {
            if (getContext() != null) {
                mMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(getContext(), R.raw.custom_map));
            }
        } catch (Exception e) {
        }

        // Handler() binds to the current thread's looper, the main thread here, so addMarkers runs
        // there after 2000 ms. This delay and the later one give the location callbacks time to
        // set myLocation before the sorting step.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                addMarkers(mMap);
            }
        }, 2000);
    }

    /**
     * Builds the smallest bounds that contain every point; the builder throws if no point was
     * added, so the list must not be empty, which the fixed list of coordinates ensures.
     */
    private LatLngBounds getBounds(List<LatLng> list) {

        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (int i = 0; i < list.size(); i++) {
            builder.include(list.get(i));
        }

        return builder.build();
    }

    private void changeCamera(CameraUpdate update, GoogleMap.CancelableCallback callback) {
        // Math.max(1000, 1) evaluates to 1000, so each call animates for one second.
        mMap.animateCamera(update, Math.max(1000, 1), callback);
    }

    /**
     * Sorts only when myLocation is known; otherwise the list keeps the order of getLocationsList,
     * and its first coordinate becomes the target. Sorting works in place on the same list object,
     * and get(0) needs at least one place.
     */
    private void moveBetweenLocations(List<PlacesModel> s) {

        //Sorting
        if (myLocation != null) {
            placesModelList = sortByDistance(s);
        }

        callback = new GoogleMap.CancelableCallback() {
            @Override
            public void onFinish() {
            }

            @Override
            public void onCancel() {
            }
        };
        // The final view centers the chosen place at zoom level 10.
        float zoom = 10;
        changeCamera(CameraUpdateFactory.newCameraPosition
                (
                        new CameraPosition.Builder().target(placesModelList.get(0).getLocation()).zoom(zoom).build()), callback);
    }

    /**
     * Each coordinate gets a default marker and a PlacesModel, in list order. The camera then
     * animates to fit all markers with 120 px of padding. The one-second wait before
     * moveBetweenLocations starts only when that animation finishes, so a cancelled animation
     * skips the final zoom.
     */
    private void addMarkers(GoogleMap googleMap) {
        if (googleMap != null) {

            List<LatLng> b = getLocationsList();
            // A fresh list replaces any earlier one before it is filled.
            placesModelList = new ArrayList<>();

            for (int i = 0; i < b.size(); i++) {
                PlacesModel model = new PlacesModel();
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(b.get(i));
                googleMap.addMarker(markerOptions);
                model.setLocation(b.get(i));
                placesModelList.add(model);
            }

            googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(getBounds(b), 120), new GoogleMap.CancelableCallback() {
                @Override
                public void onFinish() {

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            moveBetweenLocations(placesModelList);
                        }
                    }, 1000);
                }

                @Override
                public void onCancel() {

                }
            });
        }
    }

    /**
     * Fills in each place's distance from myLocation, then sorts the same list ascending, nearest
     * first. Collections.sort is stable, so ties keep their relative order. It requires myLocation
     * to be non-null, which moveBetweenLocations checks before calling it.
     */
    private List<PlacesModel> sortByDistance(List<PlacesModel> list) {

        for (int i = 0; i < list.size(); i++) {
            list.get(i).setDistance(getDistance(list.get(i).getLocation()));
        }

        Collections.sort(list, new Comparator<PlacesModel>() {
            @Override
            public int compare(PlacesModel s, PlacesModel t1) {
                return Double.compare(s.getDistance(), t1.getDistance());
            }
        });

        return list;
    }

    /**
     * Returns the distance in meters between myLocation and the given point, using
     * Location.distanceTo; the provider strings only name the two temporary Location objects.
     */
    private float getDistance(LatLng currentLoc) {

        Location locationA = new Location("point A");
        locationA.setLatitude(myLocation.latitude);
        locationA.setLongitude(myLocation.longitude);

        Location locationB = new Location("point B");
        locationB.setLatitude(currentLoc.latitude);
        locationB.setLongitude(currentLoc.longitude);

        return locationA.distanceTo(locationB);
    }

    /**
     * Fixed latitude and longitude pairs; every call returns a new list.
     */
    private static List<LatLng> getLocationsList() {
        List<LatLng> arrayList = new ArrayList<>();

        arrayList.add(new LatLng(24.7669967,46.7337848));
        arrayList.add(new LatLng(26.217256,50.479240));
        arrayList.add(new LatLng(24.793329,46.631571));
        arrayList.add(new LatLng(24.743204,46.686919));
        arrayList.add(new LatLng(24.690998,46.684789));
        arrayList.add(new LatLng(24.587771,46.685861));
        arrayList.add(new LatLng(21.610027,39.127581));
        arrayList.add(new LatLng(24.508550,46.829864));
        arrayList.add(new LatLng(24.600847,46.701122));
        arrayList.add(new LatLng(27.131366,49.548158));
        arrayList.add(new LatLng(26.405849,50.117554));
        arrayList.add(new LatLng(24.797256,46.674945));
        arrayList.add(new LatLng(24.818783,46.653971));
        arrayList.add(new LatLng(24.729797,46.791453));
        arrayList.add(new LatLng(24.544075,46.850683));

        return arrayList;
    }

    //Location
    public void createLocationRequest() {

        // This request object is replaced in requestLocationUpdates, which sets its interval and
        // priority.
        mLocationRequest = new LocationRequest();
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this.getContext());

        mLocationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                // A result can carry several locations; the loop leaves myLocation at the last
                // one.
                for (Location location : locationResult.getLocations()) {
                    LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                    myLocation = latLng;
                }
            }
        };
        // The last known fix can be null when none is cached, and then myLocation waits for the
        // periodic updates. Because the listener is scoped to the activity, it is dropped when the
        // activity stops.
        mFusedLocationClient.getLastLocation().addOnSuccessListener(getActivity(), new OnSuccessListener<Location>() {
            @Override
            public void onSuccess(Location location) {
                if (location != null) {
                    LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                    myLocation = latLng;
                }
            }
        });
    }

    public void requestLocationUpdates() {

        mLocationRequest = new LocationRequest();
        // Asks for updates every 10 s, never faster than every 5 s, at balanced power accuracy.
        mLocationRequest.setInterval(10000);
        mLocationRequest.setFastestInterval(5000);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);

        // Without fine location permission, no updates are requested.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            // Looper.myLooper() is the main looper here, since this runs from onCreateView, so the
            // callback runs on the main thread.
            mFusedLocationClient.requestLocationUpdates(mLocationRequest,
                    mLocationCallback,
                    Looper.myLooper());
        }
    }
}
