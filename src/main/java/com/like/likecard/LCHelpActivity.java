/*
 * Help screen with the shared side menu and header, whose three buttons open the contact,
 * tutorials and bank-accounts screens; contact needs a signed-in user and otherwise opens login.
 */
package com.like.likecard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.like.likecard.utils.AppHelper;
import com.like.likecard.utils.UiUtils;
import com.like.likecard.views.SideMenu;

public class LCHelpActivity extends AppCompatActivity {

    SideMenu slidingMenu;

    Button contactUsButton, tutorialsButton, bankAccountsButton;

    /**
     * An open side menu is closed first; only a closed menu lets back finish the screen.
     */
    @Override
    public void onBackPressed() {
        if (!slidingMenu.isClosed()) {
            slidingMenu.close();
        }
        else {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setWindowAnimations(R.style.ActivityAnimation);

        UiUtils.applyLanguage(this, AppHelper.language);
        UiUtils.setStatusBarColor(this, R.color.blue);

        setContentView(R.layout.activity_help);
        slidingMenu = new SideMenu(this);
        AppHelper.setupSideMenu(LCHelpActivity.this, slidingMenu);
        AppHelper.setupHeader(LCHelpActivity.this);

        contactUsButton = (Button) findViewById(R.id.contact_us_main);
        tutorialsButton = (Button) findViewById(R.id.tutorials);
        bankAccountsButton = (Button) findViewById(R.id.bank_accounts);

        AppHelper.refreshHeader(this);

        contactUsButton.setOnClickListener(this::onContactUsClick);
        tutorialsButton.setOnClickListener(this::onTutorialsClick);
        bankAccountsButton.setOnClickListener(this::onBankAccountsClick);
    }

    private void onTutorialsClick(View view) {
        startActivity(new Intent(this, LCTutorialsActivity.class));
    }

    private void onBankAccountsClick(View view) {
        startActivity(new Intent(this, LCBankAccountsActivity.class));
    }

    private void onContactUsClick(View view) {
        // Signed-out users are sent to the login screen instead, with the login_no_register
        // preference stored as false before it opens.
        if (AppHelper.getUser() != null) {
            startActivity(new Intent(this, LCContactUsMainActivity.class));
        }
        else {
            AppHelper.prefs.edit().putBoolean("login_no_register", false).apply();
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    /**
     * Reapplies the language and refreshes the side menu and header each time the user returns, so
     * they match the current settings.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        UiUtils.applyLanguage(this, AppHelper.language);
        AppHelper.refreshSideMenu(this);
        AppHelper.refreshHeader(this);
    }

}
