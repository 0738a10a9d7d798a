/*
 * Wraps the Pushwoosh inbox screen with the app's locale, status bar colour and navigation drawer.
 * On creation it runs the same permission check or service start as the home screen, without any
 * launch-intent handling.
 */
package com.like.likecard;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.like.likecard.f.ResultCallback;
import com.like.likecard.g.AppUtils;
import com.like.likecard.g.UiUtils;
import com.like.likecard.views.DrawerController;
import com.pushwoosh.inbox.ui.presentation.view.activity.InboxActivity;

public class MyInboxActivity extends InboxActivity {

    DrawerController navigationHelper;

    @Override
    public void onBackPressed() {
        if(!navigationHelper.isClosed()){

            navigationHelper.close();

        }else{

            // homeOpened is set in MainActivity.onCreate. If no home screen was created in this
            // process, back starts one and leaves this screen beneath it instead of finishing.
            if(AppUtils.homeOpened){

                finish();

            }else{

                Intent homeIntent = new Intent(MyInboxActivity.this, MainActivity.class);
                startActivity(homeIntent);

            }

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setWindowAnimations(R.style.ActivityAnimation);

        UiUtils.setLocale(this, AppUtils.language);
        UiUtils.setStatusBarColor(this, R.color.blue);

        setContentView(R.layout.activity_inbox);

        navigationHelper = new DrawerController(this);
        AppUtils.setupDrawer(this, navigationHelper);

        // permissionsChecked is shared with MainActivity, so a confirm on either screen stops both
        // from asking again. initServices runs only after a confirm.
        if(!AppUtils.permissionsChecked) {

            AppUtils.checkPermissions(MyInboxActivity.this, new ResultCallback() {
                @Override
                public void onConfirm(String... extra) {

                    AppUtils.initServices(MyInboxActivity.this);

                    AppUtils.refreshAccountState(MyInboxActivity.this);

                    AppUtils.permissionsChecked = true;

                }

                @Override
                public void onCancel(String... extra) {

                    AppUtils.refreshAccountState(MyInboxActivity.this);
                }
            });

        }else {

            AppUtils.initServices(this);

            AppUtils.refreshAccountState(this);
        }

    }

    /**
     * Reapplies locale, checks services and refreshes account state each time the inbox returns to
     * view.
     */
    @Override
    public void onRestart() {
        super.onRestart();

        UiUtils.setLocale(this, AppUtils.language);

        AppUtils.checkServices(this);

        AppUtils.refreshAccountState(this);

    }

    // GA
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
