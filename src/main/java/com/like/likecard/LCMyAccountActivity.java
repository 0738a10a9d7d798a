/*
 * Presents account actions: charge log, unconfirmed charge log, pocket charging, profile update
 * and logout. onCreate refreshes the user, hides logout for guests, and shows the
 * unconfirmed-charge button only when both wholesaler flags are on; it then binds each button to
 * its handler. The four navigation handlers share one rule: a signed-in user goes to the matching
 * screen, and a guest is sent to login with login_no_register set to false.
 */
package com.like.likecard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.like.likecard.items.UserItem;
import com.like.likecard.ma.AppHelper;
import com.like.likecard.ma.UiUtils;
import com.like.likecard.views.SideMenu;

public class LCMyAccountActivity extends AppCompatActivity {

	Button followChargeButton, unconfirmedChargeButton, chargePocketButton, updateDataButton, logoutButton;
	SideMenu drawer;

	private void openChargeLog(View v) {
		if (AppHelper.getUser() != null) {
			startActivity(new Intent(this, LCChargePocketLogActivity.class));
		} else {
			// The same guest branch repeats in the three handlers below, so a change to the guest
			// flow must be made in all four.
			AppHelper.preferences.edit().putBoolean("login_no_register", false).apply();
			startActivity(new Intent(this, LoginActivity.class));
		}
	}

	private void openUnconfirmedChargeLog(View v) {
		if (AppHelper.getUser() != null) {
			startActivity(new Intent(this, LCUnConfirmedChargePocketLogActivity.class));
		} else {
			AppHelper.preferences.edit().putBoolean("login_no_register", false).apply();
			startActivity(new Intent(this, LoginActivity.class));
		}
	}

	private void openChargePocket(View v) {
		if (AppHelper.getUser() != null) {
			startActivity(new Intent(this, LCChargePocketActivity.class));
		} else {
			AppHelper.preferences.edit().putBoolean("login_no_register", false).apply();
			startActivity(new Intent(this, LoginActivity.class));
		}
	}

	private void openUpdateInfo(View v) {
		if (AppHelper.getUser() != null) {
			startActivity(new Intent(this, LCUpdateInfoActivity.class));
		} else {
			AppHelper.preferences.edit().putBoolean("login_no_register", false).apply();
			startActivity(new Intent(this, LoginActivity.class));
		}
	}

	/**
	 * Logout needs a connection; offline it only shows a toast and nothing is cleared.
	 */
	private void logout(View v) {
		if (UiUtils.isNetworkAvailable(LCMyAccountActivity.this))
			AppHelper.logoutUser(this);
		else
			Toast.makeText(LCMyAccountActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
	}

	@Override
	public void onBackPressed() {
		if (drawer.isOpen()) {
			drawer.close();
		} else
			finish();
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setWindowAnimations(R.style.ActivityAnimation);
		UiUtils.setAppTheme(this, AppHelper.appCode);
		UiUtils.setStatusBarColor(this, R.color.blue);

		setContentView(R.layout.activity_my_account);

		drawer = new SideMenu(this);
		AppHelper.setSideMenu(this, drawer);
		AppHelper.setupActivity(this);

		followChargeButton = findViewById(R.id.follow_charge);
		unconfirmedChargeButton = findViewById(R.id.follow_unconfirmed_charge);
		chargePocketButton = findViewById(R.id.charge_pocket);
		updateDataButton = findViewById(R.id.update_data);
		logoutButton = findViewById(R.id.logout);


		AppHelper.refreshUserInfo(this);

		UserItem u = AppHelper.getUser();

		// A null user hides only the logout button. The other buttons stay visible and send a
		// guest to login when tapped.
		if (u == null)
			logoutButton.setVisibility(View.GONE);
		// Both preferences must equal the string "1"; a missing key reads as empty and hides the
		// button.
		unconfirmedChargeButton.setVisibility(
				AppHelper.preferences.getString("wholesaler", "").equals("1")
						&& AppHelper.preferences.getString("is_wholesaler_payment_enabled", "").equals("1") ? View.VISIBLE : View.GONE);

		followChargeButton.setOnClickListener(this::openChargeLog);
		unconfirmedChargeButton.setOnClickListener(this::openUnconfirmedChargeLog);
		chargePocketButton.setOnClickListener(this::openChargePocket);
		updateDataButton.setOnClickListener(this::openUpdateInfo);
		logoutButton.setOnClickListener(this::logout);
	}


	/**
	 * Returning here refreshes the theme, store and user but does not recompute button visibility.
	 */
	@Override
	public void onRestart() {
		super.onRestart();

		UiUtils.setAppTheme(this, AppHelper.appCode);

		AppHelper.refreshStore(this);
		AppHelper.refreshUserInfo(this);
	}
}
