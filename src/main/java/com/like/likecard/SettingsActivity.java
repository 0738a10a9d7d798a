/*
 * Settings screen for the UI language and whether ads are enabled. The ads checkbox starts from
 * the local enableAds preference, and the asynchronous enableAds tag from Pushwoosh may then
 * overwrite it. Picking a language only changes the locale and the value shown. Save persists the
 * language and the ads choice, clears cached responses, resets the sync flag and restarts the app.
 */
package com.like.likecard;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.material.textfield.TextInputEditText;
import com.like.likecard.adapters.LanguageAdapter;
import com.like.likecard.items.LangItem;
import com.like.likecard.utils.AppUtils;
import com.like.likecard.utils.UiUtils;
import com.like.likecard.views.DrawerController;
import com.pushwoosh.Pushwoosh;
import com.pushwoosh.exception.GetTagsException;
import com.pushwoosh.function.Callback;
import com.pushwoosh.function.Result;
import com.pushwoosh.tags.TagsBundle;

import java.util.ArrayList;
import java.util.Locale;

public class SettingsActivity extends AppCompatActivity {

    DrawerController viewHelper;
    Button saveButton;
    CheckBox adsCheckBox;
    /**
     * Fixed choices built in onCreate; the index the dialog passes back maps straight into this
     * list.
     */
    ArrayList<LangItem> languages;
    String langName = "",langId;
    TextInputEditText languageInput;
    @Override
    public void onBackPressed() {
        if (viewHelper.isDrawerOpen()) {
            viewHelper.closeDrawer();
        } else {
            // When not logged in, back opens MainActivity without finishing this activity.
            if (AppUtils.loggedIn) {
                finish();
            } else {
                Intent localIntent = new Intent(this, MainActivity.class);
                startActivity(localIntent);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setWindowAnimations(R.style.ActivityAnimation);
        UiUtils.setLocale(this,AppUtils.languageCode);
        UiUtils.setStatusBarColor(this,R.color.blue);
        setContentView(R.layout.activity_settings);


        viewHelper = new DrawerController(this);

        AppUtils.setupDrawer(this,viewHelper);

        AppUtils.refreshMenu(this);

        languages = new ArrayList<>();

        adsCheckBox = findViewById(R.id.enable_ads);

        saveButton = findViewById(R.id.save);

        languageInput = findViewById(R.id.language);

        // These ids pair with the langCode mapping on Save: ar is 2 and en is 1.
        languages.add(new LangItem("2","ar"));
        languages.add(new LangItem("1","en"));

        // Starts from the current language, so Save without a pick keeps it. Any code other than
        // ar counts as en, so fr becomes en.
        langName = AppUtils.languageCode.equals("ar") ? "ar" : "en";

        AppUtils.languageCode.equals("ar");
        languageInput.setText(getString(AppUtils.languageCode.equals("ar") ? R.string.arabic : R.string.english));


        // The local value is shown first and defaults to true when it was never saved; the
        // Pushwoosh callback below may replace it later.
        adsCheckBox.setChecked(AppUtils.prefs.getBoolean("enableAds",true));

        Pushwoosh.getInstance().getTags(new Callback<TagsBundle, GetTagsException>() {
            @Override
            public void process(@NonNull Result<TagsBundle, GetTagsException> result) {

                if (result.isSuccess()) {
                    // A missing tag counts as true, so ads stay enabled. The tag is stored as a
                    // boolean on Save.
                    boolean appliedAds = result.getData().getBoolean("enableAds",true);

                    // Keeps the local preference in step with the tag, so the next onCreate shows
                    // the same value before the tags arrive.
                    AppUtils.prefs.edit().putBoolean("enableAds",appliedAds).commit();

                    adsCheckBox.setChecked(appliedAds);

                }

            }
        });



        languageInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(languages.size() == 0)return;
                AlertDialog.Builder my_builder = new AlertDialog.Builder(SettingsActivity.this,R.style.DialogSlideAnim);
                my_builder.setTitle(getString(R.string.choose_language));
                my_builder.setAdapter(new LanguageAdapter(SettingsActivity.this, android.R.layout.simple_list_item_1,
                                languages),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int whick) {

                                // The chosen locale is applied at once, but nothing is stored
                                // until Save is pressed.
                                langName = languages.get(whick).langName;
                                langId = languages.get(whick).langID;

                                UiUtils.setLocale(SettingsActivity.this, langName);
                                saveButton.setText(getString(R.string.ok));
                                languageInput.setText(languages.get(whick).langName.equals("ar") ? getString(R.string.arabic) : getString(R.string.english));


                            }
                        }
                );
                my_builder.create().show();
            }
        });

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The value is read straight back on the next line, so languageCode becomes
                // langName.
                AppUtils.prefs.edit().putString("langName", langName).commit();

                AppUtils.languageCode = AppUtils.prefs.getString("langName", Locale.getDefault().getLanguage());
                // Any code other than en maps to 2, matching the ids in the languages list.
                AppUtils.langCode = AppUtils.languageCode.equals("en") ? "1" : "2";

                // Clearing cachePrefs drops cached API responses, such as the categories
                // SubCategoriesActivity stores, so they are fetched again after the restart.
                AppUtils.cachePrefs.edit().clear().commit();

                // With syncDone false, the next SubCategoriesActivity.onCreate calls syncData
                // again.
                AppUtils.syncDone = false;

                // Without a connection only a toast is shown; the tag, the preference and the
                // restart below still run.
                if (UiUtils.isNetworkAvailable(SettingsActivity.this)) {
                    AppUtils.reloadApp(SettingsActivity.this);
                } else {
                    Toast.makeText(SettingsActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
                }

                // The tag is stored as a boolean, which the getTags callback in onCreate reads
                // back on a later visit.
                Pushwoosh.getInstance().setTags(new TagsBundle.Builder()
                        .putBoolean("enableAds", adsCheckBox.isChecked())
                        .build());

                AppUtils.prefs.edit().putBoolean("enableAds", adsCheckBox.isChecked()).commit();

                // The restart runs after reloadApp (when it was called) and after both the tag and
                // the preference are written.
                UiUtils.restartApp(SettingsActivity.this);

            }
        });

    }

    @Override
    public void onPause() {
        super.onPause();
    }
    @Override
    public void onRestart() {
        super.onRestart();
        UiUtils.setLocale(this,AppUtils.languageCode);
        AppUtils.refreshSession(this);
        AppUtils.refreshMenu(this);

    }
    @Override
    public void onStart() {
        super.onStart();
        GoogleAnalytics.getInstance(this).reportActivityStart(this);
    }
    @Override
    public void onStop() {
        super.onStop();
        GoogleAnalytics.getInstance(this).reportActivityStop(this);
    }
}
