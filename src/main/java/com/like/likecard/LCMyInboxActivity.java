/*
 * Wraps the push inbox screen with the app's theme and side menu and runs the same first-launch
 * login and settings initialization as the home screen, without refreshing the store or handling
 * launch intents.
 */
package com.like.likecard;

import android.content.Intent;
import android.os.Bundle;

import com.like.likecard.la.ResultCallback;
import com.like.likecard.ma.AppHelper;
import com.like.likecard.ma.UiUtils;
import com.like.likecard.views.SideMenu;
import com.pushwoosh.inbox.ui.presentation.view.activity.InboxActivity;

public class LCMyInboxActivity extends InboxActivity {

	SideMenu drawer;

	@Override
	public void onBackPressed() {
		if (drawer.isOpen()) {
			drawer.close();
		} else {
			// If the home screen was not opened in this process, back starts it instead of
			// finishing this screen.
			if (AppHelper.mainOpened)
				finish();
			else
				startActivity(new Intent(this, LCMainActivity.class));
		}
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getWindow().setWindowAnimations(R.style.ActivityAnimation);

		UiUtils.setAppTheme(this, AppHelper.appCode);
		UiUtils.setStatusBarColor(this, R.color.blue);

		setContentView(R.layout.activity_inbox);

		drawer = new SideMenu(this);
		AppHelper.setSideMenu(this, drawer);
		AppHelper.setupActivity(this);

		// As on the home screen, only the onYes path sets initialized, so the onNo path leaves the
		// login check to run again.
		if (!AppHelper.initialized) {
			AppHelper.checkLogin(this, new ResultCallback() {
				@Override
				public void onYes(String... results) {
					AppHelper.loadSettings(LCMyInboxActivity.this);
					AppHelper.refreshUserInfo(LCMyInboxActivity.this);
					AppHelper.initialized = true;
				}

				@Override
				public void onNo(String... results) {
					AppHelper.refreshUserInfo(LCMyInboxActivity.this);
				}
			});
		} else {
			AppHelper.loadSettings(this);
			AppHelper.refreshUserInfo(this);
		}
	}


	@Override
	public void onRestart() {
		super.onRestart();

		UiUtils.setAppTheme(this, AppHelper.appCode);

		AppHelper.refreshStore(this);
		AppHelper.refreshUserInfo(this);
	}
}
