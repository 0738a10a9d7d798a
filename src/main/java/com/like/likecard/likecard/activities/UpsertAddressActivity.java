/*
 * Creates a new address, or edits one passed in as a serialized "address" extra, with a map view
 * used to pick its location. onCreate binds the views and restores the map's saved state. When
 * online, it starts loading the supported countries and the registration countries, then wires
 * click listeners and registers two activity-result launchers. It ends by filling the form from
 * the edited address or selecting type "1". Each activity lifecycle callback is forwarded to the
 * map view. selectMapLocation reverse-geocodes a point and checks it against the static
 * countriesCities list, then fills country and city and moves the marker. loadCountries,
 * saveAddress and verifyPhone each post to an address endpoint with a zero initial timeout after
 * clearing the shared request cache.
 */
package com.like.likecard.likecard.activities;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatImageButton;
import com.like.likecard.likecard.Utilities.CheckoutResponseListener;
import androidx.core.content.ContextCompat;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lorveza.bot.Activities.Splashs.SplashHelpers;
import com.like.likecard.R;
import com.like.likecard.common.activities.LCActivity;
import com.like.likecard.common.activities.LikeActivity;
import com.like.likecard.common.utilities.AppUtils2;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.common.views.CustomMapView;
import com.like.likecard.likecard.Utilities.ApiConfig;
import com.like.likecard.likecard.Utilities.AppUtilities;
import com.like.likecard.likecard.models.AddressCityItem;
import com.like.likecard.likecard.models.AddressCountryItem;
import com.like.likecard.likecard.models.AddressItem;
import com.like.likecard.likecard.models.GPSAddressItem;
import com.like.likecard.likecard.models.RegCountryItem;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class UpsertAddressActivity extends LCActivity {

    public CustomMapView mapView;
    public TextView countryView;
    public TextInputEditText cityField;
    public TextInputEditText areaField;
    public TextInputEditText streetField;
    public TextInputEditText buildingField;
    public TextInputEditText flatField;
    public TextInputEditText additionalInfoField;
    public TextInputEditText mobileField;
    public AppCompatImageButton customTypeButton;
    public AppCompatImageButton homeTypeButton;
    public AppCompatImageButton workTypeButton;
    public TextInputLayout customLayout;
    public TextInputEditText customField;
    public String selectedType;
    public Button saveButton;
    public LinearLayout mobileLayout;
    public CountryCodePicker countryPicker;
    public CheckBox defaultCheckBox;
    /**
     * Stays null unless recreated state holds a bundle under "MapViewBundleKey".
     */
    public Bundle mapViewBundle = null;
    public Double latitude = 0.0;
    public Double longitude = 0.0;
    public String pendingAddress = "";
    public RegCountryItem regCountry;
    /**
     * Static, so the list outlives this activity and is shared by every instance; it holds
     * AddressCountryItem entries, cast back wherever they are read.
     */
    public static ArrayList countriesCities;
    public AddressCountryItem selectedCountryItem;
    public AddressCityItem selectedCity;
    /**
     * Null means a new address is being added; this decides between the add and edit endpoints in
     * saveAddress.
     */
    public AddressItem editingAddress = null;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        setContentView(R.layout.activity_lc_upsert_address);
        super.onCreate(savedInstanceState);

        ScrollView scrollView = findViewById(R.id.scroll_view);
        mapView = findViewById(R.id.map);
        countryView = findViewById(R.id.country);
        cityField = findViewById(R.id.city);
        areaField = findViewById(R.id.area);
        saveButton = findViewById(R.id.save);
        mobileLayout = findViewById(R.id.mobile_layout);
        customTypeButton = findViewById(R.id.type_custom);
        homeTypeButton = findViewById(R.id.type_home);
        workTypeButton = findViewById(R.id.type_work);
        customLayout = findViewById(R.id.custom_layout);
        customField = findViewById(R.id.custom);
        streetField = findViewById(R.id.street);
        buildingField = findViewById(R.id.building);
        flatField = findViewById(R.id.flat);
        additionalInfoField = findViewById(R.id.additional_info);
        countryPicker = findViewById(R.id.country_picker);
        mobileField = findViewById(R.id.mobile);
        defaultCheckBox = findViewById(R.id.is_default);

        Intent intent  = getIntent();

        // An "address" extra means an existing address is being edited
        if(intent != null && intent.hasExtra("address") && intent.getSerializableExtra("address") != null){
            // If the extra is some other Serializable, the cast throws and is logged,
            // editingAddress stays null, and the screen behaves as an add.
            try {
                editingAddress = (AddressItem) intent.getSerializableExtra("address");
            } catch (Exception ex) {
                Log.d(this.getClass().getSimpleName(), "Unexpected error", ex);
            }
        }

        // A bundle exists only when the activity is recreated; on a first start the map gets null.
        if(savedInstanceState != null)
            mapViewBundle = savedInstanceState.getBundle("MapViewBundleKey");

        // The map view is created with the restored state before getMapAsync is called further
        // down.
        this.mapView.onCreate(mapViewBundle);

        // Offline, neither list is requested, so the static countriesCities keeps whatever an
        // earlier instance left in it, possibly null.
        if(AppUtils2.isNetworkConnected(this)){
            loadCountries(new FollowUpCallback(this, 16));
            AppUtilities.loadRegCountries(this, new ActivityCallback(this, 18));
        } else
            SplashHelpers.showToastFromActivity(this, R.string.no_connection, this, Toast.LENGTH_LONG);

        this.mapView.getMapAsync(new MapReadyCallback(this));
        // UpsertAddressClickListener picks its behaviour from the code: 1 for the city field, 2 to
        // 4 for the custom, home and work type buttons, and 5 for save.
        this.cityField.setOnClickListener(new UpsertAddressClickListener(this, 1));
        this.customTypeButton.setOnClickListener(new UpsertAddressClickListener(this, 2));
        this.homeTypeButton.setOnClickListener(new UpsertAddressClickListener(this, 3));
        this.workTypeButton.setOnClickListener(new UpsertAddressClickListener(this, 4));
        this.saveButton.setOnClickListener(new UpsertAddressClickListener(this, 5));

        // setAddressType already records the type, so selectedType ends up equal to
        // editingAddress.type().
        if(editingAddress != null){
            setAddressType(editingAddress.type());
            areaField.setText(editingAddress.area());
            streetField.setText(editingAddress.street());
            flatField.setText(editingAddress.flat());
            buildingField.setText(editingAddress.building());
            customField.setText(editingAddress.title());
            // Only the exact value "1" marks the address as default.
            defaultCheckBox.setChecked(editingAddress.is_default().equals("1"));
            additionalInfoField.setText(editingAddress.additional_info());
            selectedType = editingAddress.type();
        } else setAddressType("1");

        // Both launchers are registered during onCreate, as registerForActivityResult requires
        // registration before the activity starts; handler code 0 serves the activity result and
        // code 1 the permission request.
        LikeActivity.A = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(this, 0));
        LikeActivity.C = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new ActivityResultHandler(this, 1));
    }

    @Override
    public final void onDestroy() {
        // The map view is destroyed before the superclass tears the activity down.
        this.mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public final void onLowMemory() {
        super.onLowMemory();
        this.mapView.onLowMemory();
    }

    @Override
    public final void onPause() {
        // Pausing forwards to the map first, while onResume forwards after super, so the map stops
        // before the activity and starts after it.
        this.mapView.onPause();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.mapView.onResume();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // An existing bundle under the key is reused; otherwise a new one is stored first, so the
        // map's writes end up inside outState.
        Bundle mapViewBundle = outState.getBundle("MapViewBundleKey");

        if (mapViewBundle == null) {
            mapViewBundle = new Bundle();
            outState.putBundle("MapViewBundleKey", mapViewBundle);
        }

        // The map writes its state into the nested bundle that onCreate reads back under the same
        // key.
        this.mapView.onSaveInstanceState(mapViewBundle);
    }

    @Override
    public final void onStart() {
        super.onStart();
        this.mapView.onStart();
    }

    @Override
    public final void onStop() {
        super.onStop();
        this.mapView.onStop();
    }

    /**
     * Posts to /api2/addresses/getCountriesCities; both listeners get the HUD and the given
     * callback, and the response listener is created with code 23.
     */
    public final void loadCountries(FollowUpCallback addressRequest) {

        KProgressHUD progressHud = LikeCardUtilities.createProgressHud(this);
        try{
            // If this call throws, the error is logged and the request is still sent.
            progressHud.d();
        } catch (Exception ex) {
            Log.d(this.getClass().getSimpleName(), "Unexpected error", ex);
        }

        // Resetting to an empty list drops countries from an earlier load; until the list is
        // filled again, selectMapLocation skips its country check.
        countriesCities = new ArrayList();
        String url = ApiConfig.BASE_URL.concat("/api2/addresses/getCountriesCities");
        CheckoutResponseListener responseListener = new CheckoutResponseListener(this, 23, progressHud, addressRequest);
        AddressUpsertRequest errorListener = new AddressUpsertRequest(this, progressHud, addressRequest);
        CountriesRequest countriesRequest = new CountriesRequest(this, Request.Method.POST, url, responseListener, errorListener);

        countriesRequest.setRetryPolicy(new DefaultRetryPolicy(
                (int) TimeUnit.SECONDS.toMillis(0),
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        LikeCardUtilities.requestQueue.getCache().clear();
        LikeCardUtilities.requestQueue.add(countriesRequest);
    }

    /**
     * The response string goes to both the request and its error listener; the response listener
     * uses code 1, where verifyPhone uses 0.
     */
    public final void saveAddress(String response){

        KProgressHUD progressHud = LikeCardUtilities.createProgressHud(this);

        try {
            progressHud.d();
        } catch (Exception ex) {
            Log.d(this.getClass().getSimpleName(), "Unexpected error", ex);
        }

        String apiEndPoint;

        // For example, with an address passed in through the intent, the request goes to BASE_URL
        // + "/api2/addresses/edit"; otherwise it goes to "/add".
        if(editingAddress != null)
            apiEndPoint = "/api2/addresses/edit";
        else
            apiEndPoint = "/api2/addresses/add";

        String url = ApiConfig.BASE_URL.concat(apiEndPoint);
        AddressResponseListener responseListener = new AddressResponseListener(this, progressHud, 1);
        SaveAddressErrorListener errorListener = new SaveAddressErrorListener(0, progressHud, this, response);
        SaveAddressRequest saveAddressRequest = new SaveAddressRequest(this, this, url, responseListener, errorListener, response);

        saveAddressRequest.setRetryPolicy(new DefaultRetryPolicy(
                (int) TimeUnit.SECONDS.toMillis(0),
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        LikeCardUtilities.requestQueue.getCache().clear();
        LikeCardUtilities.requestQueue.add(saveAddressRequest);
    }

    /**
     * Posts to /api2/addresses/verifyPhone; the request gets no extra string, and the error
     * listener is a TopupRequestHandler in mode 0.
     */
    public final void verifyPhone() {

        KProgressHUD progressHud = LikeCardUtilities.createProgressHud(this);

        try {
            progressHud.d();
        } catch (Exception ex) {
            Log.d(this.getClass().getSimpleName(), "Unexpected error", ex);
        }

        String url = ApiConfig.BASE_URL.concat("/api2/addresses/verifyPhone");
        AddressResponseListener responseListener = new AddressResponseListener(this, progressHud, 0);
        TopupRequestHandler errorListener = new TopupRequestHandler(0, progressHud, this);
        VerifyPhoneRequest verifyPhoneRequest = new VerifyPhoneRequest(this, this, url, responseListener, errorListener);

        verifyPhoneRequest.setRetryPolicy(new DefaultRetryPolicy(
                (int) TimeUnit.SECONDS.toMillis(0),
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        LikeCardUtilities.requestQueue.getCache().clear();
        LikeCardUtilities.requestQueue.add(verifyPhoneRequest);
    }

    public final void selectMapLocation(GoogleMap map, Double latitude, Double longitude) {

        GPSAddressItem gpsAddressItem = LikeCardUtilities.reverseGeocode(latitude, longitude);

        // Without a geocoding result the method returns before touching the fields, the selection
        // or the map.
        if (gpsAddressItem == null)
            return;

        // Reject locations in countries that addresses are not supported for
        if (countriesCities != null && !countriesCities.isEmpty()) {

            // Matching is exact String equality on the ISO code, so the geocoded code must equal
            // an entry's countryIsoCode character for character.
            String countryIsocode = gpsAddressItem.CountryCode();
            AddressCountryItem country = (AddressCountryItem) countriesCities
                    .stream()
                    .filter(d -> ((AddressCountryItem) d)
                            .countryIsoCode()
                            .equals(countryIsocode))
                    .findFirst()
                    .orElse(null);
            // On a rejected country the toast is shown and the method returns, so the previous
            // marker and the selected country and city are left as they were.
            if (country == null) {
                SplashHelpers.showToastFromActivity(this, R.string.sorry_address, this, Toast.LENGTH_LONG);
                return;
            }
        }
        LatLng sydney = new LatLng(latitude, longitude);

        String countryCode = gpsAddressItem.CountryCode();
        // This repeats the lookup; with a null or empty list the result is null, so
        // selectedCountryItem is cleared while the country and city views keep their old text.
        AddressCountryItem country = countriesCities == null ? null : (AddressCountryItem) countriesCities
                .stream()
                .filter(d -> ((AddressCountryItem) d)
                        .countryIsoCode()
                        .equals(countryCode))
                .findFirst()
                .orElse(null);
        selectedCountryItem = country;

        if (selectedCountryItem != null) {
            countryView.setText(selectedCountryItem.countryName());

            if (selectedCountryItem.countryCities() != null && !selectedCountryItem.countryCities().isEmpty()) {
                // The country's first city becomes the selection; for cities [A, B], A is chosen
                // and shown.
                selectedCity = (AddressCityItem) selectedCountryItem.countryCities().get(0);
                cityField.setText(selectedCity.cityName());
            }
        }

        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(sydney);
        // Clearing first removes the previous marker, so only one marker remains after the camera
        // animates to zoom 17.
        map.clear();
        map.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(sydney).zoom(17.0F).build()));
        map.addMarker(markerOptions);
    }

    /**
     * The string switch throws NullPointerException for a null type; "0" and "2" get their own
     * cases, and any other value falls to default.
     */
    public final void setAddressType(String type) {
        // "0" is a custom type, "2" is work, anything else is home
        switch(type){
            case "0":
                customLayout.setVisibility(View.VISIBLE);
                this.homeTypeButton.setBackgroundResource(R.drawable.gray_circle);
                this.workTypeButton.setBackgroundResource(R.drawable.gray_circle);
                this.customTypeButton.setBackgroundResource(R.drawable.orange_circle);
                break;
            // Although default appears before case "2", it runs only for values other than "0" and
            // "2", and its break keeps it from falling into the work case.
            default:
                customLayout.setVisibility(View.GONE);
                this.homeTypeButton.setBackgroundResource(R.drawable.orange_circle);
                this.workTypeButton.setBackgroundResource(R.drawable.gray_circle);
                this.customTypeButton.setBackgroundResource(R.drawable.gray_circle);
                break;
            case "2":
                customLayout.setVisibility(View.GONE);
                this.homeTypeButton.setBackgroundResource(R.drawable.gray_circle);
                this.workTypeButton.setBackgroundResource(R.drawable.orange_circle);
                this.customTypeButton.setBackgroundResource(R.drawable.gray_circle);
                break;
        }
        // The type is stored as given, so an unlisted value such as "5" shows the home highlight
        // but keeps "5".
        selectedType = type;
        // The white tint is applied to all three icons on every call, whichever button is
        // highlighted.
        homeTypeButton.setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_ATOP);
        workTypeButton.setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_ATOP);
        customTypeButton.setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_ATOP);
    }
}
