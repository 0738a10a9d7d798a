/*
 * Shows a destination pin on a Google map and keeps the camera framed on both the device's
 * location and that pin. onViewCreated asks the nested map for a callback and wires the navigate
 * button. When the map is ready, onMapReady reads the "lat,lng" argument into destination, then
 * builds the location client and callback and starts updates. Each location result stores
 * currentLatLng, which the navigate button later hands to the host activity with destination.
 * onDestroy removes the updates registered through the shared client and callback fields.
 */
package com.lorveza.bot.Fragments;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.lorveza.bot.MyListeners.Listeners;
import com.lorveza.bot.R;
import com.lorveza.bot.Util.LorvezaTools;

public class PreviewMapsFragment extends Fragment {

    /**
     * currentLatLng stays null until the first location result, and destination stays null when no
     * "data" argument is given.
     */
    private LatLng currentLatLng, destination;
    private LocationRequest mLocationRequest;
    private Listeners.NavigationCallback navigationCallback;
    private FusedLocationProviderClient mFusedLocationClient;
    private LocationCallback mLocationCallback;
    private GoogleMap mGoogleMap;
    private CardView navigateBtn;

    public PreviewMapsFragment() {
        // Required empty public constructor
    }

    private OnMapReadyCallback callback = new OnMapReadyCallback() {

        @Override
        public void onMapReady(GoogleMap googleMap) {
            mGoogleMap = googleMap;
            // The my-location layer is turned on with either fine or coarse permission, but
            // requestLocationUpdates below only registers when fine permission is granted.
            if (ContextCompat.checkSelfPermission(getContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(getContext(),
                    Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                googleMap.setMyLocationEnabled(true);
            }
            String destinationLatLng;

            if(getArguments() != null) {
                destinationLatLng = getArguments().getString("data");

                if (destinationLatLng!= null && !destinationLatLng.isEmpty()) {

                    // The argument must be "latitude,longitude". For example, "24.7,46.6" gives
                    // LatLng(24.7, 46.6). A value without a comma, or with a part that is not a
                    // number, throws from onMapReady.
                    String[] latLng = destinationLatLng.split(",");
                    destination = new LatLng(Double.parseDouble(latLng[0]), Double.parseDouble(latLng[1]));

                    googleMap.addMarker(new MarkerOptions().position(destination).title("Location"));
                }
            }
            // The client and callback must exist before requestLocationUpdates uses them, so
            // createLocationRequest runs first.
            createLocationRequest();
            requestLocationUpdates();
        }
    };

    /**
     * The client is only created once the map is ready, so it can still be null if the fragment is
     * destroyed before that.
     */
    private void stopLocationUpdates() {
        if (mFusedLocationClient != null) {
            mFusedLocationClient.removeLocationUpdates(mLocationCallback);
        }
    }

    public void createLocationRequest() {
        // Create the location request, the location client and the callback that frames both points
        mLocationRequest = new LocationRequest();
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(getContext());
        mLocationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                // A result can hold several fixes. The camera moves for each one, so the last fix
                // decides the final frame and the value of currentLatLng.
                for (Location location : locationResult.getLocations()) {
                    currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());

                    LatLngBounds.Builder builder = new LatLngBounds.Builder();
                    builder.include(currentLatLng);
                    builder.include(destination);
                    LatLngBounds bounds = builder.build();

                    // The padding passed to newLatLngBounds comes from LorvezaTools.dpToPx(60) and
                    // keeps both points away from the map edges.
                    int padding = LorvezaTools.dpToPx(60);
                    mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding));
                }
            }
        };
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_preview_maps, container, false);
    }

    @Override
    public void onDestroy() {
        stopLocationUpdates();
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The map is a child fragment inside this fragment's layout, so it is looked up through
        // the child fragment manager.
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        if (mapFragment != null) {
            mapFragment.getMapAsync(callback);
        }

        navigateBtn = view.findViewById(R.id.mapNavigateBtn);

        try {
            // If the host activity does not implement NavigationCallback, the cast throws and the
            // exception is ignored. navigationCallback then stays null and the button does
            // nothing.
            navigationCallback = ((Listeners.NavigationCallback) getActivity());
        } catch (Exception ex) {

        }

        navigateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (navigationCallback != null) {
                    // If no location has arrived yet, currentLatLng is passed as null.
                    navigationCallback.onNavigateClicked(currentLatLng, destination);
                }
            }
        });
    }

    public void requestLocationUpdates() {

        // Updates come at least every 100 seconds and at most every 5 seconds. They are only
        // delivered after the device moves 50 metres, using high accuracy.
        mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(100000);
        mLocationRequest.setFastestInterval(5000);
        mLocationRequest.setSmallestDisplacement(50);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);


        // This runs from onMapReady on the main thread, so Looper.myLooper() delivers the callback
        // on the main looper.
        if (ContextCompat.checkSelfPermission(getContext(),
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // Request location updates
            mFusedLocationClient.requestLocationUpdates(mLocationRequest,
                    mLocationCallback,
                    Looper.myLooper());
        }
    }
}
