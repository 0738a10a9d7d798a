/*
 * Runs the first-launch setup where the user picks a language and a country, or skips it and opens
 * the main screen once setup data is stored. When setup is needed, onCreate builds a two-entry
 * language list and calls loadCountries. onCountriesResponse fills the country list and selects
 * the first entry by default. The two pickers change the language or country, and choosing a
 * language reloads the countries. onGoClicked saves the language and the selected country to
 * preferences and opens the main screen. The lists and selectedCountry are fields shared by all
 * these callbacks.
 */
package com.like.likecard;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.like.likecard.items.CountryItem;
import com.like.likecard.items.LangItem;
import com.like.likecard.ja.CountryAdapter;
import com.like.likecard.ja.LanguageAdapter;
import com.like.likecard.la.ErrorCallback;
import com.like.likecard.la.ResultCallback;
import com.like.likecard.ma.ApiConfig;
import com.like.likecard.ma.ApiStringRequest;
import com.like.likecard.ma.AppHelper;
import com.like.likecard.ma.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LanguageActivity extends AppCompatActivity {

    TextInputEditText languageInput, countryInput;
    Button goButton;
    ArrayList<LangItem> langItems;

    /**
     * Filled by onCountriesResponse. Replaced with a fresh list at the start of every
     * loadCountries call, so a reload after a language change or a retry does not add to the old
     * entries.
     */
    ArrayList<CountryItem> countryItems;
    /**
     * Null until a response yields at least one country or the user picks one; onGoClicked does
     * nothing while it is null.
     */
    CountryItem selectedCountry;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setWindowAnimations(R.style.ActivityAnimation);
        UiUtils.setLocale(this, AppHelper.languageName);
        UiUtils.setStatusBarColor(this, R.color.blue);
        setContentView(R.layout.activity_language);
        goButton = findViewById(R.id.go);
        languageInput = findViewById(R.id.language);
        countryInput = findViewById(R.id.country);
        // Setup is shown if any one of three checks fails: languageName is empty, the stored
        // "storeInfo" string is empty, or getStoreInfo returns null. Only when all three pass is
        // the screen skipped.
        if (AppHelper.languageName.equals("") || AppHelper.prefs.getString("storeInfo", "").equals("") || AppHelper.getStoreInfo() == null) {
            langItems = new ArrayList<>();
            // The ids pair with the languageId mapping in onGoClicked, where "en" gives "1" and
            // every other name gives "2".
            langItems.add(new LangItem("2", "ar"));
            langItems.add(new LangItem("1", "en"));

            languageInput.setOnClickListener(this::showLanguagePicker);

            countryItems = new ArrayList<>();
            countryInput.setOnClickListener(this::showCountryPicker);

            goButton.setOnClickListener(this::onGoClicked);
            // Countries load at once in the current language, before any language is picked.
            // Without a connection only a toast shows, the country list stays empty, and the
            // country picker returns early.
            if (UiUtils.isConnected(this))
                loadCountries();
            else
                Toast.makeText(this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();

        } else {
            // For an "activateCase" of "1" or "2", the activation screen is started after the main
            // screen, so it sits above it in the back stack. finish removes this screen so Back
            // never returns to it.
            if (AppHelper.prefs.getString("activateCase", "").equals("1") || AppHelper.prefs.getString("activateCase", "").equals("2")) {
                startActivity(new Intent(this, LCMainActivity.class));
                startActivity(new Intent(this, ActivateActivity.class));
                finish();
            } else {
                startActivity(new Intent(this, LCMainActivity.class));
                finish();
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reapplied each time the activity comes back from the stopped state, so the UI follows
        // whatever AppHelper.languageName holds at that moment.
        UiUtils.setLocale(this, AppHelper.languageName);
    }

    private void showLanguagePicker(View view) {
        if (langItems.size() == 0)
            return;
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.DialogSlideAnim);
        builder.setTitle(getString(R.string.choose_language));
        builder.setAdapter(new LanguageAdapter(this, android.R.layout.simple_list_item_1, langItems),
                (dialog, which) -> {
                    onLanguageSelected(dialog, which);
                });
        builder.create().show();
    }

    private void onLanguageSelected(DialogInterface dialog, int which) {
        // which is the clicked row index in langItems, because the adapter was built from that
        // same list.
        AppHelper.languageName = langItems.get(which).langName;
        UiUtils.setLocale(this, AppHelper.languageName);
        // These strings are read after setLocale, so they come from the newly chosen language. The
        // language field gets a fixed resource string, not the chosen item's name.
        goButton.setText(getString(R.string.ok));
        languageInput.setText(getString(R.string.ar_en));
        // Reloading matters because, with use_json_urls set, the country URL embeds the language
        // name.
        if (UiUtils.isConnected(this))
            loadCountries();
        else
            Toast.makeText(this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
    }

    private void loadCountries() {
        KProgressHUD hud = KProgressHUD.h(this)
                .o(KProgressHUD.Style.SPIN_INDETERMINATE)
                .l(false)
                .k(2)
                .m(0.5f);
        try {
            hud.p();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // With use_json_urls set, the URL is json_base_url plus language plus "/countries" with no
        // separator added. For example, base B and language "ar" give B + "ar/countries", so the
        // base must end with its own separator. Otherwise the fixed "/api2/countries" path on
        // ApiConfig.baseUrl is used.
        String url = (AppHelper.prefs.getBoolean("use_json_urls", false)) ? AppHelper.prefs.getString("json_base_url", "") + AppHelper.languageName + "/countries" : ApiConfig.baseUrl + "/api2/countries";
        FirebaseCrashlytics.getInstance().log("CardLanguageActivity : url:" + url);
        countryItems = new ArrayList<>();
        // The method argument after the context follows the same flag: GET for the JSON base, POST
        // for the API path. getParams sends no fields.
        Request<String> request = new ApiStringRequest(Request.Method.GET, this, (AppHelper.prefs.getBoolean("use_json_urls", false)) ? Request.Method.GET : Request.Method.POST, url,
                resp -> {
                    onCountriesResponse(hud, resp);
                }, new ErrorCallback() {
            @Override
            public void onError(int action, Object result) {
                try {
                    hud.i();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A server-reported error shows its result text under the generic error heading.
                // The lists stay as they are.
                AppHelper.showAlert(LanguageActivity.this, 2, getString(R.string.error) + "\n" + result, null);
            }

            @Override
            public void onVolleyError(VolleyError volleyError) {
                try {
                    hud.i();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // On a network error, confirming retries by calling loadCountries again, which
                // builds a new request and a fresh list. Cancel leaves everything unchanged.
                AppHelper.showConfirmDialog(LanguageActivity.this, new ResultCallback() {
                    @Override
                    public void onConfirm(String... list) {
                        loadCountries();
                    }

                    @Override
                    public void onCancel(String... list) {

                    }
                });
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                return new HashMap<>();
            }
        };
        // The arguments are an initial timeout of 0 ms, one retry and a backoff multiplier of 1.
        request.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1));
        // The cache is cleared first so the response cannot be served from an earlier cached copy.
        AppHelper.requestQueue.getCache().clear();
        AppHelper.requestQueue.add(request);
    }

    private void onCountriesResponse(KProgressHUD hud, String resp) {
        try {
            hud.i();
        } catch (Exception e) {
            e.printStackTrace();
        }
        FirebaseCrashlytics.getInstance().log("CardLanguageActivity : url:" + resp);
        // The response is either a bare array or an object carrying it under "data"
        JSONArray items = null;
        try {
            // Exactly one of the two parses succeeds. "[{...}]" gives items directly and leaves
            // rslt null, while "{"status":"1","data":[...]}" fails here and is read through rslt
            // below.
            items = new JSONArray(resp);
        } catch (Exception e) {
            e.printStackTrace();
        }
        JSONObject rslt = null;
        try {
            rslt = new JSONObject(resp);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String status = "", message = "";
        if (rslt != null) {
            try {
                if (rslt.has("message"))
                    message = rslt.getString("message");
                if (rslt.has("status"))
                    status = rslt.getString("status");
                if (rslt.has("data"))
                    items = rslt.getJSONArray("data");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (items != null) {
            // Each entry is read in its own try, so an entry missing "id" or "countryName" is
            // skipped and the rest are still added.
            for (int i = 0; i < items.length(); i++) {
                try {
                    JSONObject obj = items.getJSONObject(i);
                    countryItems.add(new CountryItem(obj.getString("id"), obj.getString("countryName")));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        // A status of "0" shows the server message. Any countries parsed stay in the list, but
        // none is selected by default.
        if (status.equals("0")) {
            try {
                AppHelper.showAlert(this, 2, message, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            if (countryItems.size() == 0) {
                try {
                    AppHelper.showAlert(this, 2, getString(R.string.no_data), null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // The first country becomes the default, so Go works without opening the picker.
                selectedCountry = countryItems.get(0);
                this.countryInput.setText(selectedCountry.countryName);
            }
        }
    }


    private void showCountryPicker(View view) {
        if (countryItems.size() == 0)
            return;
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.DialogSlideAnim);
        builder.setTitle(getString(R.string.choose_country));
        builder.setAdapter(new CountryAdapter(this, android.R.layout.simple_list_item_1, countryItems),
                (dialog, which) -> {
                    onCountrySelected(dialog, which);
                });
        builder.create().show();
    }

    private void onCountrySelected(DialogInterface dialog, int which) {
        try {
            selectedCountry = countryItems.get(which);
            countryInput.setText(selectedCountry.countryName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onGoClicked(View view) {
        if (selectedCountry == null)
            return;
        AppHelper.prefs.edit().putString("langName", AppHelper.languageName).apply();
        // apply updates the in-memory preferences at once, so this read returns the value just
        // written. The device language is only the default for a missing key.
        AppHelper.languageName = AppHelper.prefs.getString("langName", Locale.getDefault().getLanguage());
        AppHelper.languageId = (AppHelper.languageName.equals("en")) ? "1" : "2";
        // The CountryItem is serialized with Gson into the "storeInfo" preference that onCreate
        // checks, so later launches skip this screen.
        String storeInfo = AppHelper.gson.toJson(selectedCountry);
        AppHelper.prefs.edit().putString("storeInfo", storeInfo).apply();
        startActivity(new Intent(this, LCMainActivity.class));
        finish();
    }

}
