/*
 * Settings screen for the language and the ad preference. onCreate fills the two language choices
 * and sets the checkbox from stored preferences, then asynchronously overwrites it from the
 * Pushwoosh tags. A dialog choice only updates langName and langId. The save button stores the
 * language and the ad flag, clears user preferences, resets the country choice, sends the settings
 * to the API when online and restarts the activity.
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

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.textfield.TextInputEditText;
import com.like.likecard.items.LangItem;
import com.like.likecard.adapters.LanguageAdapter;
import com.like.likecard.helpers.AppHelper;
import com.like.likecard.helpers.UiUtils;
import com.like.likecard.views.SideMenu;
import com.pushwoosh.Pushwoosh;
import com.pushwoosh.function.Result;
import com.pushwoosh.tags.TagsBundle;

import java.util.ArrayList;
import java.util.Locale;

public class LCSettingsActivity extends AppCompatActivity {

	CheckBox enableAdsCheckBox;
	Button saveButton;
	TextInputEditText languageField;
	SideMenu drawer;
	ArrayList<LangItem> languages;
	String langName = "", langId = "";

	/**
	 * A missing enableAds tag counts as true; a failed fetch leaves the preference and the
	 * checkbox unchanged.
	 */
	private void applyAdsTag(Result result) {
		if (result.isSuccess()) {
			int enableAds = ((TagsBundle) result.getData()).getBoolean("enableAds", true) ? 1 : 0;
			AppHelper.preferences.edit().putBoolean("enableAds", enableAds == 1).apply();
			enableAdsCheckBox.setChecked(enableAds == 1);
		}
	}

	/**
	 * which indexes the languages list in dialog order: 0 for ar and 1 for en. The locale is
	 * applied at once, but nothing is stored until save.
	 */
	private void onLanguageChosen(DialogInterface dialog, int which) {
		langName = languages.get(which).langName;
		langId = languages.get(which).langID;
		UiUtils.setLocale(this, langName);
		saveButton.setText(getString(R.string.ok));
		languageField.setText(getString(R.string.ar_en));
	}

	private void showLanguageDialog(View v) {
		// onCreate adds two entries before this listener is set, so the list is not empty here.
		if (languages.size() == 0) {
		        return ;
		}
		// show language list dialog
		AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.DialogSlideAnim);
		builder.setTitle(getString(R.string.choose_language));
		LanguageAdapter adapter = new LanguageAdapter(this, android.R.layout.simple_list_item_1, languages);
		builder.setAdapter(adapter, (dialog, which) -> onLanguageChosen(dialog, which));
		AlertDialog dialog = builder.create();
		dialog.show();
	}

	private void saveSettings(View v) {
		// apply language
		AppHelper.preferences.edit().putString("langName", langName).apply();
		// Reads back the value just written; apply() updates the in-memory preferences at once, so
		// this yields langName. languageId then becomes "1" for en and "2" otherwise.
		AppHelper.language = AppHelper.preferences.getString("langName", Locale.getDefault().getLanguage());
		AppHelper.languageId = AppHelper.language.equals("en") ? "1" : "2";
		// clear users
		AppHelper.userPreferences.edit().clear().apply();
		
		// re-enter Country
		 AppHelper.countrySelected = false;
		// apply settings to Api
		if (UiUtils.isNetworkAvailable(this)) {
			// Settings are sent only when online; the local changes above and the ad tag below are
			// applied either way.
			AppHelper.updateUserSettings(this, null);			
		} else {
			Toast.makeText(this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
		}
		// enable Ads tag
		Pushwoosh.getInstance().setTags(new TagsBundle.Builder()
				.putBoolean("enableAds", enableAdsCheckBox.isChecked())
				.build());
		// Both the tag and the local preference are set, so the next onCreate shows the choice
		// even before the tag fetch returns.
		AppHelper.preferences.edit().putBoolean("enableAds", enableAdsCheckBox.isChecked()).apply();
		// update the activity 
		UiUtils.restartActivity(this);
	}

	@Override
	public void onBackPressed() {
		// close the side menu first
		if (!drawer.isClosed()) {
			drawer.close();
		} else {
			// Same back order as the saved carts list: side menu first, then finish or open the
			// main activity.
			if (AppHelper.isMainActivityOpen) {
				finish();
			} else {
				startActivity(new Intent(this, LCMainActivity.class));
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Slide animation between activities
		getWindow().setWindowAnimations(R.style.ActivityAnimation);

		// Apply the saved language and set the status bar color
		UiUtils.setLocale(this, AppHelper.language);
		UiUtils.setStatusBarColor(this, R.color.blue);

		/**
		 * Show Settings Activity
		 */
		setContentView(R.layout.activity_settings);

		//init menu
		drawer = new SideMenu(this);
		AppHelper.setupSideMenu(this, drawer);
		AppHelper.initSession(this);
		AppHelper.refreshUserData(this);

		languages = new ArrayList<>();

		enableAdsCheckBox = (CheckBox) findViewById(R.id.enable_ads);
		saveButton = (Button) findViewById(R.id.save);
		languageField = (TextInputEditText) findViewById(R.id.language);

		languages.add(new LangItem("2", "ar"));
		languages.add(new LangItem("1", "en"));

		// Any stored language other than ar is shown and saved as en, with the matching ids 2 and
		// 1.
		langName = AppHelper.language.equals("ar") ? "ar" : "en";
		langId = AppHelper.language.equals("ar") ? "2" : "1";
		languageField.setText(getString(R.string.ar_en));
		enableAdsCheckBox.setChecked(AppHelper.preferences.getBoolean("enableAds", true));
		// load the ads preference from the Pushwoosh tags
		Pushwoosh.getInstance().getTags(result -> applyAdsTag(result));

		// choose language
		languageField.setOnClickListener(view -> showLanguageDialog(view));
		// save settings
		saveButton.setOnClickListener(view -> saveSettings(view));
	}

	/**
	 * A restart reapplies the locale and refreshes user data but does not re-read the settings
	 * fields.
	 */
	@Override
	public void onRestart() {

		super.onRestart();

		UiUtils.setLocale(this, AppHelper.language);
		AppHelper.onActivityRestarted(this);
		AppHelper.refreshUserData(this);
	}
}
