package com.like.likecard.superapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.like.likecard.LaunchApp;
import com.like.likecard.R;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.likecard.activities.AddressesMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/**
 * Pending until the start compiles (then: src/test/java/com/like/likecard/superapp/activities/).
 * A1: e-mail sign-in checks the password; A7: the signed-in user's addresses are listed.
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
    }
}
