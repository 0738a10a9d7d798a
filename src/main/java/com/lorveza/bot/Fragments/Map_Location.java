/*
 * Shows a map on which the user picks a location, and reports the result through a callback taken
 * from the ProfileData singleton. On start it reads the last known position and asks for fused
 * location updates once. The first fix places a draggable marker and moves the camera there. After
 * that, map taps and marker drags move the picked point, which is stored as strings in
 * location_data. When AppSharedData.MAP_WITH_RADIUS is set, a circle follows the marker and its
 * radius text is kept current as the camera moves. The OK button centers the camera, waits for the
 * map to load, builds a message, takes a square snapshot, passes everything to the callback and
 * removes the fragment.
 */
package com.lorveza.bot.Fragments;

import android.animation.ValueAnimator;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnSuccessListener;
import com.lorveza.bot.Maps.MapTools;
import com.lorveza.bot.Models.Location_Data;
import com.lorveza.bot.Models.MarkersData;
import com.lorveza.bot.Models.ProfileData;
import com.lorveza.bot.MyListeners.Listeners;
import com.lorveza.bot.R;
import com.lorveza.bot.Theme.Theme;
import com.lorveza.bot.Util.AppSharedData;

import java.util.ArrayList;
import java.util.Locale;

public class Map_Location extends Fragment implements OnMapReadyCallback {
    private MapView mMapView;
    private GoogleMap mMap;
    private LocationRequest mLocationRequest;
    private FusedLocationProviderClient mFusedLocationClient;
    private LocationCallback mLocationCallback;
    private CardView ok,loading;
    private TextView title, radius, dialog_cancel;
    private ImageView closeMapButton;
    /**
     * Holds the picked point as strings (lat, long, address, radius); in the non-demo path it
     * starts with "0" coordinates, which the OK handler treats as "nothing picked yet".
     */
    private Location_Data location_data;
    /**
     * Gate for the location callback so that only a fix arriving while it is true moves the
     * marker; stopLocationUpdates and map taps clear it.
     */
    private boolean checkForLocationUpdates=true;
    /**
     * Parcelable list read from the "MarkersList" argument; each entry's location is a "lat,lng"
     * string parsed in SetMarkersIfExists.
     */
    private ArrayList<MarkersData> markersList;
    /**
     * Receives asTextFinished or asLocationFinished, then screenshot, when OK completes, and
     * onClose when the close button is pressed; when null, finishing only removes the fragment.
     */
    private Listeners.onLocationFinishedCallback onLocationFinishedCallback;
    /**
     * Radius label handed to screenshot; stays empty when the radius is off or when
     * drawCircleRadius returns "0.0".
     */
    private String mdistance="";
    /**
     * Read from the "withAddress" argument; it only changes the message when MAP_WITH_RADIUS is
     * off.
     */
    private boolean WithAddress = false;
    private Circle circle;
    /**
     * When true, the bottom menu and loading overlay are hidden, no location is requested, and the
     * map only fits the markers from markersList.
     */
    private boolean demoMap=false;
    /**
     * Becomes true once the loading overlay is hidden, either by the first position or by the
     * cancel button; map taps are ignored until then.
     */
    private boolean dialog_canceled=false;
    /**
     * link and dstBmp are set in the snapshot callback and read later, possibly from the
     * asynchronous address listener.
     */
    private String link;
    private Bitmap dstBmp;
    /**
     * Reference to this fragment, used by anonymous listeners when they call remove().
     */
    private Map_Location fragment;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getContext() != null) {
            // The callback is read once at creation, so a callback set on ProfileData after this
            // point is not seen by this fragment.
            onLocationFinishedCallback = ProfileData.getInstance().locationCallback;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_map_location, container, false);
        fragment=this;
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ok = view.findViewById(R.id.map_ok_button);
        title = view.findViewById(R.id.location_title);
        radius = view.findViewById(R.id.location_radius);
        loading = view.findViewById(R.id.map_progressbar_layout);
        dialog_cancel = view.findViewById(R.id.dialog_cancel);
        LinearLayout mapBottomMenu = view.findViewById(R.id.mapBottomMenu);
        closeMapButton = view.findViewById(R.id.closeMapButton);

        mMapView = view.findViewById(R.id.mapView);
        // MapView does not receive lifecycle events by itself; create and resume are forwarded
        // here and the other overrides forward the rest.
        mMapView.onCreate(savedInstanceState);
        mMapView.onResume();
        if(getArguments()!=null) {
            if (getArguments().containsKey("withAddress")) {
                WithAddress = getArguments().getBoolean("withAddress");
            }
        }
        try {
            // Initialization failure is only logged; getMapAsync is still called.
            MapsInitializer.initialize(getActivity().getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // onMapReady runs later, so mMap stays null until then; GoToLocation and
        // prepareUserLocation check for that.
        mMapView.getMapAsync(this);

        if(demoMap){
            mapBottomMenu.setVisibility(View.GONE);
            loading.setVisibility(View.GONE);
        }else{
            // Resets the flags so that the first fix is accepted and taps stay blocked until the
            // overlay is hidden, then starts both the last-location lookup and the update stream.
            checkForLocationUpdates=true;
            dialog_canceled=false;
            createLocationRequest();
            requestLocationUpdates();
            location_data=new Location_Data("0","0","0","");
        }

        // The OK button and its label take their colors from the theme's menu bubble colors;
        // parseColor expects strings such as "#RRGGBB".
        if (null != ok && ok.getVisibility() == View.VISIBLE) {
            ok.setCardBackgroundColor(Color.parseColor(Theme.getInstance().getThemeModel().getColors().getMenuBubblesColor().getBackgroundColor()));
            ((TextView) view.findViewById(R.id.sentButtonText)).setTextColor(Color.parseColor(Theme.getInstance().getThemeModel().getColors().getMenuBubblesColor().getIconsColor()));
        }

        closeMapButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes this fragment with the slide animations and then tells the callback that
                // the map was closed without a result.
                if (getActivity() != null) {
                    getActivity().getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_up, R.anim.slide_down)
                            .remove(fragment).commit();
                }
                if (onLocationFinishedCallback != null) {
                    onLocationFinishedCallback.onClose();
                }
            }
        });

        if (getArguments() != null) {
            // When the "MarkersList" key is absent the list ends up null, and SetMarkersIfExists
            // then returns null.
            markersList = new ArrayList<>();
            markersList = getArguments().getParcelableArrayList("MarkersList");
        }


    }

    private void GoToLocation(LatLng latLng) {
        // The zoom level is fixed at 16 whenever the camera jumps to a found or last-known
        // position.
        CameraPosition cameraPosition = new CameraPosition.Builder().target(latLng).zoom(16).build();
        if (mMap != null) {
            mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        }
    }

    /**
     * Adds one red marker per entry and includes each point in a bounds builder; the returned
     * update fits all of them with 100 px padding. For example, "48.85,2.35" gives lat 48.85 and
     * lng 2.35. It returns null when markersList is null.
     */
    private CameraUpdate SetMarkersIfExists() {
        if (markersList != null) {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (int i=0;i<markersList.size();i++) {
                String location_string=markersList.get(i).getLocation();
                String placeTag=markersList.get(i).getPlaceTag();
                String location[]=location_string.split(",");
                LatLng latLng;
                double lat = Double.parseDouble(location[0]);
                double lng = Double.parseDouble(location[1]);
                latLng = new LatLng(lat, lng);
                createMarker(lat, lng, placeTag, "", R.drawable.ic_marker_red_512);
                builder.include(latLng);
            }
            LatLngBounds bounds = builder.build();
            int padding = 100;
            return CameraUpdateFactory.newLatLngBounds(bounds, padding);
        } else return null;
    }

    private void prepareUserLocation(LatLng latLng) {
        if (mMap == null) {
            return;
        }
        // Clearing the map removes the previous marker and circle, so only one picked point is
        // shown at a time.
        mMap.clear();
        // The first placed position also dismisses the loading overlay and enables map taps.
        if (loading.getVisibility() == View.VISIBLE) {
            loading.setVisibility(View.GONE);
            dialog_canceled=true;
        }
        updateLocationObject(latLng);
        Marker mMarker = mMap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.drawable.circle_marker)).position(latLng)
                .title(getResources().getString(R.string.Position))
                .draggable(true));
        // An anchor of 0.5,0.5 centers the circle icon on the coordinate instead of using the
        // bottom-center default.
        mMarker.setAnchor(0.5f, 0.5f);
        // The address may still be the previous one here; the listener in updateLocationObject
        // sets the title again when it reports.
        title.setText(location_data.getAddress());
        if(AppSharedData.MAP_WITH_RADIUS) {
            // The circle starts at 200 m around the point; drawCircleRadius is called once for the
            // display text and once for the meter value stored in location_data.
            circle=mMap.addCircle(new CircleOptions()
                    .center(latLng)
                    .fillColor(getContext().getResources().getColor(R.color.circle_color))
                    .strokeColor(0)
                    .radius(200));
            String zoom_distance=MapTools.drawCircleRadius(getContext(), circle, mMap, true ,false);
            String radius_meter=MapTools.drawCircleRadius(getContext(), circle, mMap, false ,true);
            location_data.setRadius(radius_meter);
            radius.setText(zoom_distance);
        }
    }

    /**
     * Called after the first fix, on a map tap, and in onPause and onDestroy; it always clears the
     * flag, even when no client exists.
     */
    private void stopLocationUpdates() {
        if (mFusedLocationClient != null) {
            mFusedLocationClient.removeLocationUpdates(mLocationCallback);
        }
        checkForLocationUpdates=false;
    }

    /**
     * Captures the map asynchronously and does all result delivery inside the snapshot callback,
     * so the fragment is removed only after the bitmap exists.
     */
    private void takeScreenshot(GoogleMap map, final String message, final boolean isText) {
        try {
            map.snapshot(new GoogleMap.SnapshotReadyCallback() {
                @Override
                public void onSnapshotReady(Bitmap snapshot) {
                    double lat = Double.parseDouble(location_data.getLat());
                    double lng = Double.parseDouble(location_data.getLong());
                    // Square crop centered on the snapshot
                    int size = Math.min(snapshot.getWidth(), snapshot.getHeight());
                    // Center crop to a square: a 1080x1920 snapshot gives size 1080, x offset 0
                    // and y offset (1920-1080)/2 = 420.
                    dstBmp = Bitmap.createBitmap(snapshot,
                            (snapshot.getWidth()-size)/2,(snapshot.getHeight()-size)/2,
                            size,
                            size);
                    // Locale.ENGLISH keeps a dot as the decimal separator in the coordinates,
                    // whatever the device locale is.
                    link="http://maps.google.com/maps?q=loc:" + String.format(Locale.ENGLISH, "geo:%f,%f", lat, lng);
                    mdistance="";
                    if(AppSharedData.MAP_WITH_RADIUS) {
                        String distance = MapTools.drawCircleRadius(getContext(), circle, mMap, true , false);
                        if (!distance.equals("0.0")) {
                            mdistance = distance;
                        }
                        else{
                            mdistance="";
                        }
                    }
                    // Order seen by the callback: the message first (as text or as location), then
                    // screenshot with address, distance, link and bitmap, and then the fragment is
                    // removed.
                    if(onLocationFinishedCallback != null) {
                        if(isText){
                            onLocationFinishedCallback.asTextFinished(message);
                        }
                        else{
                            onLocationFinishedCallback.asLocationFinished(message);
                        }
                            String address = location_data.getAddress();
                            // A null address is looked up first, so screenshot and removal wait
                            // for the listener.
                            if (address == null) {
                                MapTools.getAddress(getContext(), lat, lng, new Listeners.MetaDataListener() {
                                    @Override
                                    public void metaData(String address) {
                                        onLocationFinishedCallback.screenshot(address,mdistance,link,dstBmp);
                                        if (getActivity() != null) {
                                            getActivity().getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_up, R.anim.slide_down).remove(fragment).commit();
                                        }
                                    }
                                });
                            } else {
                                onLocationFinishedCallback.screenshot(location_data.getAddress(),mdistance,link,dstBmp);
                                if (getActivity() != null) {
                                    getActivity().getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_up, R.anim.slide_down).remove(fragment).commit();
                                }
                            }
                    }else{
                        if (getActivity() != null) {
                            getActivity().getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_up, R.anim.slide_down).remove(fragment).commit();
                        }
                    }
                }
            });
        } catch (Throwable e) {
            // Any failure while starting the snapshot is only logged; nothing is delivered and the
            // fragment stays open.
            e.printStackTrace();
        }
    }

    /**
     * Latitude and longitude are stored right away; the address arrives later through the
     * listener, and a null address is stored as "".
     */
    private void updateLocationObject(LatLng latLng) {
        MapTools.getAddress(getContext(), latLng.latitude, latLng.longitude, new Listeners.MetaDataListener() {
            @Override
            public void metaData(String address) {
                if (address == null) {
                    address = "";
                }
                location_data.setAddress(address);
                title.setText(address);
            }
        });

        location_data.setLat(String.valueOf(latLng.latitude));
        location_data.setLong(String.valueOf(latLng.longitude));
    }

    /**
     * Builds the client and the update callback and asks for the last known location so that a
     * cached fix can be shown before any update arrives.
     */
    public void createLocationRequest() {
        mLocationRequest = new LocationRequest();
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(getContext());
        mLocationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                // Only the first result while the gate is open is used; updates are stopped so
                // that later fixes cannot move a point the user may already have chosen.
                if(checkForLocationUpdates) {
                    for (Location location : locationResult.getLocations()) {
                        stopLocationUpdates();
                        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                        prepareUserLocation(latLng);
                        GoToLocation(latLng);
                        checkForLocationUpdates=false;
                    }
                    stopLocationUpdates();
            }}
        };
        mFusedLocationClient.getLastLocation().addOnSuccessListener(getActivity(), new OnSuccessListener<Location>() {
            @Override
            public void onSuccess(Location location) {
                // getLastLocation yields null when no cached fix exists; the fragment then waits
                // for the update callback or for a tap after cancel.
                if (location != null) {
                    LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                    prepareUserLocation(latLng);
                    GoToLocation(latLng);
                }
            }
        });
    }

    @Override
    public void onMapReady(final GoogleMap googleMap) {
        mMap = googleMap;
        try {
            if (getContext() != null) {
                // A style that fails to load is ignored, and the map keeps its default look.
                googleMap.setMapStyle(new MapStyleOptions(MapTools.getMapStyle()));
            }
        } catch (Exception e) {
        }

        if(demoMap){
            // The camera fits the markers only after the map has loaded.
            googleMap.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
                @Override
                public void onMapLoaded() {
                    googleMap.animateCamera(SetMarkersIfExists());
                }
            });
        }else {
            mMap = googleMap;
            // The my-location layer needs fine location permission, so it is turned on only when
            // that permission is granted.
            if (ContextCompat.checkSelfPermission(getContext(), android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                googleMap.setMyLocationEnabled(true);
            }
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Ok button is pressed here
                    final String lat = location_data.getLat();
                    final String lng = location_data.getLong();
                    String address = location_data.getAddress();
                    // Rejects the "0" placeholders and empty values; a real zero coordinate is
                    // stored by String.valueOf as "0.0", so it passes this check.
                    if (lat.equals("0") || lng.equals("0") || lat.isEmpty() || lng.isEmpty()) {
                        Toast.makeText(getContext(), "Please pick a location", Toast.LENGTH_SHORT).show();
                    } else {
                        LatLng latLng = new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
                        // Centers on the picked point at the current zoom; once the animation
                        // finishes it waits for the map to load so the snapshot has tiles.
                        CameraPosition cameraPosition = new CameraPosition.Builder().target(latLng).zoom(mMap.getCameraPosition().zoom).build();
                        mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition), new GoogleMap.CancelableCallback() {
                            @Override
                            public void onCancel() {
                            }

                            @Override
                            public void onFinish() {
                                mMap.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
                                    @Override
                                    public void onMapLoaded() {
                                        String  messageToSend = "";
                                        boolean isText=true;
                                        if(AppSharedData.MAP_WITH_RADIUS){
                                            // With the radius on, the message has the form
                                            // "CHOICE_ACTION;" plus the payload plus ";" and then
                                            // lat,lng,radius,address, and is sent as text.
                                            messageToSend = "CHOICE_ACTION;" + AppSharedData.PAYLOAD +";" +
                                                    location_data.getLat() + "," +
                                                    location_data.getLong() + "," +
                                                    location_data.getRadius() + "," +
                                                    location_data.getAddress();
                                        }
                                        else{
                                            // Without radius or address, the message is the bare
                                            // "lat,lng", for example "48.1,11.5", and is delivered
                                            // through asLocationFinished.
                                            if (!WithAddress) {
                                                messageToSend = lat + "," + lng;
                                                isText=false;
                                            } else {
                                                messageToSend = "CHOICE_ACTION;" + AppSharedData.PAYLOAD +";" +
                                                        location_data.getLat() + "," +
                                                        location_data.getLong() + "," +
                                                        location_data.getAddress();
                                            }
                                        }
                                        takeScreenshot(mMap, messageToSend,isText);
                                    }
                                });
                            }
                        });
                    }
                }
            });

            mMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
                @Override
                public void onMapClick(LatLng latLng) {
                    // Taps count only after the overlay is gone; they close the update gate so
                    // that a late fix cannot replace the tapped point.
                    if (dialog_canceled) {
                        if(latLng!=null) {
                            checkForLocationUpdates=false;
                            stopLocationUpdates();
                            prepareUserLocation(latLng);
                        }
                    }
                }
            });

            mMap.setOnCameraMoveListener(new GoogleMap.OnCameraMoveListener() {
                @Override
                public void onCameraMove() {
                    // The radius text depends on the current camera, so both values are recomputed
                    // on every camera move while a circle exists.
                    if(AppSharedData.MAP_WITH_RADIUS) {
                        if (circle != null) {
                            String zoom_distance=MapTools.drawCircleRadius(getContext(), circle, mMap, true ,false);
                            String radius_meter=MapTools.drawCircleRadius(getContext(), circle, mMap, false ,true);
                            location_data.setRadius(radius_meter);
                            radius.setText(zoom_distance);
                        }
                    }
                }
            });

            dialog_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Cancel hides the loading overlay without waiting for a fix and allows
                    // picking by tap.
                    if (loading.getVisibility() == View.VISIBLE) {
                        loading.setVisibility(View.GONE);
                        dialog_canceled=true;
                    }
                }
            });

            mMap.setOnMarkerDragListener(new GoogleMap.OnMarkerDragListener() {
                @Override
                public void onMarkerDrag(Marker marker) {
                    if(AppSharedData.MAP_WITH_RADIUS) {
                        // The circle follows the marker while it is dragged; circle is set in
                        // prepareUserLocation only when the radius flag is on.
                        circle.setCenter(marker.getPosition());
                    }
                }

                @Override
                public void onMarkerDragEnd(Marker marker) {
                    // Grow the circle back and update the picked location
                    if(AppSharedData.MAP_WITH_RADIUS) {
                        // After a drag, the circle grows back from 50 m to the distance given by
                        // MapTools.getDistance, and the picked location moves to the marker.
                        float distance = MapTools.getDistance(mMap);
                        mAnimator(50, distance);
                    }
                    updateLocationObject(marker.getPosition());
                    // This shows the address stored before the lookup; the address listener
                    // updates the title once it reports.
                    title.setText(location_data.getAddress());
                }

                @Override
                public void onMarkerDragStart(Marker marker) {
                    if(AppSharedData.MAP_WITH_RADIUS) {
                        // When a drag starts, the circle shrinks from the map distance to 50 m
                        // over the animator's 400 ms.
                        float distance = MapTools.getDistance(mMap);
                        mAnimator(distance, 50);
                    }
                }
            });
        }
    }

    /**
     * Adds a marker centered on its coordinate with a resource icon; a snippet is set only when it
     * is not empty. mMap must already be set.
     */
    public Marker createMarker(double latitude, double longitude, String title, String snippet, int iconResID) {
        return mMap.addMarker((snippet.isEmpty() ?
                new MarkerOptions().position(new LatLng(latitude, longitude)).anchor(0.5f, 0.5f).title(title)
                :
                new MarkerOptions().position(new LatLng(latitude, longitude)).anchor(0.5f, 0.5f).title(title).snippet(snippet)).icon(
                BitmapDescriptorFactory.fromResource(iconResID)
        ));
    }

    @Override
    public void onStart() {
        super.onStart();
        // The lifecycle overrides that follow forward each event to mMapView when it exists.
        if (mMapView != null)
            mMapView.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mMapView != null)
            mMapView.onStop();
    }

    @Override
    public void onDestroy() {
        // Resets the global radius flag so the next map opens without a radius unless a caller
        // sets it again.
        AppSharedData.MAP_WITH_RADIUS=false;
        stopLocationUpdates();
        if (mMap != null) {
            mMap.clear();
        }
        super.onDestroy();
        if (mMapView != null)
            mMapView.onDestroy();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mMapView != null)
            mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (mMapView != null)
            mMapView.onLowMemory();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mMapView != null)
            mMapView.onPause();

        // Updates stop on pause; onResume does not request them again, so after a resume a point
        // is picked by tap or drag.
        stopLocationUpdates();
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
        // The radius label is shown only while the radius flag is on.
        radius.setVisibility(AppSharedData.MAP_WITH_RADIUS?View.VISIBLE:View.GONE);

    }

    /**
     * Animates the circle radius in meters between the two values over 400 ms; circle must be
     * non-null.
     */
    public void mAnimator(float from, float to) {
        // Animate the circle radius
        ValueAnimator anim = ValueAnimator.ofFloat(from, to);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Float animatedValue = (Float) animation.getAnimatedValue();
                circle.setRadius(animatedValue);
            }
        });

        anim.setDuration(400);
        anim.start();
    }

    public void requestLocationUpdates() {
        mLocationRequest = new LocationRequest();
        // Both intervals are 100000 ms (100 s) at balanced priority; the request is made only with
        // fine location permission, and results arrive on the calling thread's looper.
        mLocationRequest.setInterval(100000);
        mLocationRequest.setFastestInterval(100000);
        int priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY;
        mLocationRequest.setPriority(priority);
        if (ContextCompat.checkSelfPermission(getContext(), android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            mFusedLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallback, Looper.myLooper());
        }
    }
}
