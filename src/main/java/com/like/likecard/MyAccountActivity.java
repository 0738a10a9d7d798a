/*
 * Shows the account menu. The charge log, unconfirmed charge log, charge and update-info buttons
 * open their screens for a signed-in user. Anyone without a user gets login_no_register set to
 * false and is sent to LoginActivity. The logout button is hidden when no user exists at creation,
 * and it needs a connection before AppUtils.logout runs. The unconfirmed-charge button appears
 * only for wholesalers with wholesaler payment enabled.
 */
package com.like.likecard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.like.likecard.g.AppUtils;
import com.like.likecard.g.UiUtils;
import com.like.likecard.items.UserItem;
import com.like.likecard.views.DrawerController;

public class MyAccountActivity extends AppCompatActivity {

    DrawerController navigationHelper;
    Button followChargeButton, followUnconfirmedChargeButton, chargePocketButton, updateDataButton, logoutButton;

    /**
     * An open drawer closes first; only a second back finishes the screen.
     */
    @Override
    public void onBackPressed() {
        if(!navigationHelper.isClosed()){
            navigationHelper.close();
        }else{
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setWindowAnimations(R.style.ActivityAnimation);

        UiUtils.setLocale(this, AppUtils.language);
        UiUtils.setStatusBarColor(this, R.color.blue);

        setContentView(R.layout.activity_my_account);

        navigationHelper = new DrawerController(this);
        AppUtils.setupDrawer(this, navigationHelper);

        followChargeButton = (Button)findViewById(R.id.follow_charge);
        followUnconfirmedChargeButton = (Button)findViewById(R.id.follow_unconfirmed_charge);
        chargePocketButton = (Button)findViewById(R.id.charge_pocket);
        updateDataButton = (Button)findViewById(R.id.update_data);
        logoutButton = (Button)findViewById(R.id.logout);

        // Account state is refreshed before getUser() is read for the logout button.
        AppUtils.refreshAccountState(this);

        UserItem userItem = AppUtils.getUser();
        // Logout visibility is decided only here. onRestart refreshes account state but leaves the
        // button as it was set at creation.
        if(userItem == null){
            logoutButton.setVisibility(View.GONE);
        }

        // Both preferences must equal "1". For example, wholesaler "1" with payment "0" hides the
        // button, and missing keys read as "".
        followUnconfirmedChargeButton.setVisibility((AppUtils.prefs.getString("wholesaler", "").equals("1") && AppUtils.prefs.getString("is_wholesaler_payment_enabled", "").equals("1")) ? View.VISIBLE : View.GONE);

        // Follow Charge
        followChargeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The user is read at click time, not kept from onCreate, so a sign-in made since
                // creation opens the screen directly.
                if(AppUtils.getUser() != null){

                    startActivity(new Intent(MyAccountActivity.this, ChargePocketLogActivity.class));

                }else{

                    // commit() writes the flag synchronously, so it is stored before LoginActivity
                    // starts. Each of the four buttons uses the same fallback.
                    AppUtils.prefs.edit().putBoolean("login_no_register", false).commit();

                    startActivity(new Intent(MyAccountActivity.this, LoginActivity.class));

                }

            }
        });

        // Follow Unconfirmed Charge
        followUnconfirmedChargeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(AppUtils.getUser() != null){

                    startActivity(new Intent(MyAccountActivity.this, UnConfirmedChargePocketLogActivity.class));

                }else{

                    AppUtils.prefs.edit().putBoolean("login_no_register", false).commit();

                    startActivity(new Intent(MyAccountActivity.this, LoginActivity.class));

                }

            }
        });

        // Charge
        chargePocketButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(AppUtils.getUser() != null){

                    startActivity(new Intent(MyAccountActivity.this, ChargePocketActivity.class));

                }else{

                    AppUtils.prefs.edit().putBoolean("login_no_register", false).commit();

                    startActivity(new Intent(MyAccountActivity.this, LoginActivity.class));

                }
            }
        });

        // Update Data
        updateDataButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(AppUtils.getUser() != null){

                    startActivity(new Intent(MyAccountActivity.this, UpdateInfoActivity.class));

                }else{

                    AppUtils.prefs.edit().putBoolean("login_no_register", false).commit();

                    startActivity(new Intent(MyAccountActivity.this, LoginActivity.class));

                }

            }
        });

        // Logout
        logoutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Without a connection, logout is refused with a toast and nothing changes.
                if(UiUtils.isConnected(MyAccountActivity.this)){

                    AppUtils.logout(MyAccountActivity.this);

                }else{
                    // Inform Internet Is Required
                    Toast.makeText(MyAccountActivity.this, getString(R.string.no_connection), Toast.LENGTH_LONG).show();
                }

            }
        });

    }

    /**
     * Reapplies locale, checks services and refreshes account state each time the screen returns.
     */
    @Override
    public void onRestart() {
        super.onRestart();

        UiUtils.setLocale(this, AppUtils.language);

        AppUtils.checkServices(this);

        AppUtils.refreshAccountState(this);

    }

    @Override
    public void onStart() {
        super.onStart();

        //GA
        GoogleAnalytics.getInstance(this).reportActivityStart(this);
    }

    @Override
    public void onStop() {

        super.onStop();

        //GA
        GoogleAnalytics.getInstance(this).reportActivityStop(this);

    }
}
