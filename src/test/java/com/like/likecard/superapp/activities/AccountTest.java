package com.like.likecard.superapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.like.likecard.LaunchApp;
import com.like.likecard.R;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.likecard.activities.AddressesMainActivity;
import com.like.likecard.likecard.activities.UpsertAddressActivity;
import com.like.likecard.utils.AppHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.StandInServer;

/**
 * Pending until the start compiles (then: src/test/java/com/like/likecard/superapp/activities/).
 * A1: e-mail sign-in checks the password and keeps the account's store; A7: the signed-in user's addresses are listed and one is added.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Before
    public void server() {
        StandInServer.start();
        StandInServer.reset();
    }

    static EmailLoginActivity signIn(String email, String password) throws Exception {
        EmailLoginActivity screen = Robolectric.buildActivity(EmailLoginActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), EmailLoginActivity.class)).setup().get();
        ((EditText) screen.findViewById(R.id.email)).setText(email);
        ((EditText) screen.findViewById(R.id.password)).setText(password);
        screen.findViewById(R.id.login).performClick();
        LaunchApp.settle(3000);
        return screen;
    }

    @Test
    public void emailSignInWithTheRightPasswordSignsIn() throws Exception {
        EmailLoginActivity screen = signIn("demo@example.com", "secret1");
        assertTrue(LikeCardUtilities.loggedIn);
        assertTrue(screen.isFinishing());
        // The store the older screens send (their "storeInfo") is the account's.
        assertEquals("1", AppHelper.getStoreCountry().id);
    }

    @Test
    public void wrongPasswordLeavesTheUserSignedOut() throws Exception {
        LikeCardUtilities.loggedIn = false;
        EmailLoginActivity screen = signIn("demo@example.com", "wrong-password");
        assertFalse(LikeCardUtilities.loggedIn);
        assertFalse(screen.isFinishing());
    }

    @Test
    public void signedInUserSeesTheirAddresses() throws Exception {
        signIn("demo@example.com", "secret1");
        Robolectric.buildActivity(AddressesMainActivity.class).setup();
        LaunchApp.settle(2000);
        assertEquals(1, AddressesMainActivity.addresses.size());
        // Adding one: the phone field's country picker formats with the phone-number library's data (its AAR's assets).
        UpsertAddressActivity add = Robolectric.buildActivity(UpsertAddressActivity.class).setup().get();
        LaunchApp.settle(2000);
        add.findViewById(R.id.city).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        ((EditText) add.findViewById(R.id.street)).setText("King Fahd Road");
        ((EditText) add.findViewById(R.id.mobile)).setText("500000002");
        add.findViewById(R.id.save).performClick();
        LaunchApp.settle(3000);
        assertTrue(add.isFinishing());
        assertEquals(2, StandInServer.data("account").getJSONArray("users").getJSONObject(0).getJSONArray("addresses").length());
    }
}
