package com.like.likecard.keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethod;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.test.core.app.ApplicationProvider;

import com.like.likecard.LaunchApp;
import com.like.likecard.common.utilities.LikeCardUtilities;
import com.like.likecard.databinding.KeyboardLkEmojiBinding;
import com.like.likecard.databinding.KeyboardLkImeBinding;
import com.like.likecard.databinding.KeyboardLkMainHeaderBinding;
import com.like.likecard.databinding.KeyboardLkSendMoneyViewBinding;
import com.like.likecard.databinding.KeyboardLkWebviewBinding;
import com.like.likecard.keyboard.services.KeyboardIME;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import standin.StandInServer;

/** The keyboard: the input method hosted by Robolectric, typing into an EditText. */
@RunWith(RobolectricTestRunner.class)
public class KeyboardTest {
    private static final String DEMO = "email=demo@example.com&password=secret1";
    private KeyboardIME ime;
    private KeyboardLkImeBinding views;
    private EditText field;

    @Before
    public void setUp() {
        StandInServer.start();
        StandInServer.reset();
        Context app = ApplicationProvider.getApplicationContext();
        if (LikeCardUtilities.prefs == null) LikeCardUtilities.prefs = app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE);
        LikeCardUtilities.prefs.edit().clear().commit();
        LikeCardUtilities.currentUser = null;
    }

    /** Signs in as the sign-in screen does, then binds the keyboard to a text field. */
    private void start(String signIn) throws Exception {
        if (signIn != null) {
            HttpURLConnection c = (HttpURLConnection) new URL(StandInServer.url() + "/api2/login").openConnection();
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(signIn.getBytes(StandardCharsets.UTF_8));
            }
            JSONObject answer = new JSONObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
            LikeCardUtilities.saveUserInfo(answer.getJSONObject("data"));
            LikeCardUtilities.saveCurrencyInfo(answer);
        }
        ime = Robolectric.buildService(KeyboardIME.class).create().get();
        // The editor and the keyboard's view share a window, as the field and the input method's
        // window share the screen.
        android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        LinearLayout screen = new LinearLayout(host);
        screen.setOrientation(LinearLayout.VERTICAL);
        screen.addView(field = new EditText(host));
        host.setContentView(screen);
        field.requestFocus();
        EditorInfo info = new EditorInfo();
        ((InputMethod) ime.onCreateInputMethodInterface()).startInput(field.onCreateInputConnection(info), info);
        screen.addView(ime.onCreateInputView());
        views = ime.getBinding();
        LaunchApp.settle(1500);
    }

    /** Touches the key with this code on the page shown. */
    private void tap(int code) {
        for (Keyboard.Key key : views.keyboardMain.getKeyboard().getKeys()) {
            if (key.codes[0] != code) continue;
            long t = SystemClock.uptimeMillis();
            float x = key.x + key.width / 2f, y = key.y + key.height / 2f;
            views.keyboardMain.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
            views.keyboardMain.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, x, y, 0));
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            return;
        }
        throw new AssertionError("no key " + code);
    }

    private void type(String text) {
        for (char ch : text.toCharArray()) tap(ch);
    }

    private String balance() {
        return ((KeyboardLkMainHeaderBinding) views.keyboardHeader.getBinding()).tvBalance.getText().toString();
    }

    private static String account(int index) throws Exception {
        return StandInServer.data("account").getJSONArray("users").getJSONObject(index).getString("balance");
    }

    private KeyboardLkWebviewBinding shop() throws Exception {
        ((KeyboardLkMainHeaderBinding) views.keyboardHeader.getBinding()).containerGift.performClick();
        LaunchApp.settle(1500);
        KeyboardLkWebviewBinding shop = (KeyboardLkWebviewBinding) views.keyboardLike.getBinding();
        ViewGroup list = shop.rvCategories;
        list.getChildAt(0).performClick();
        return shop;
    }

    private KeyboardLkSendMoneyViewBinding send(String name, String amount) throws Exception {
        ((KeyboardLkMainHeaderBinding) views.keyboardHeader.getBinding()).containerTransfer.performClick();
        KeyboardLkSendMoneyViewBinding send = (KeyboardLkSendMoneyViewBinding) views.keyboardSend.getBinding();
        send.etName.setText(name);
        send.btnSearch.performClick();
        LaunchApp.settle(1500);
        assertEquals(name, send.tvName.getText().toString());
        send.btnConfirm.performClick();
        send.etAmount.setText(amount);
        send.btnSend.performClick();
        send.btnConfirmSend.performClick();
        LaunchApp.settle(1500);
        return send;
    }

    @Test
    public void typesWithTheKeys() throws Exception {
        start(null);
        type("مرحبا");
        tap(-2);
        tap('1');
        tap(-2);
        tap(Keyboard.KEYCODE_SHIFT);
        type("hi");
        tap(-6);
        LaunchApp.settle(500);
        ((KeyboardLkEmojiBinding) views.keyboardEmoji.getBinding()).emojisList.getChildAt(0).performClick();
        assertEquals("مرحبا1Hi\uD83D\uDE00", field.getText().toString());
    }

    @Test
    public void showsTheWalletBalance() throws Exception {
        start(DEMO);
        assertEquals("150.00 SAR", balance());
    }

    @Test
    public void buysACardAndInsertsItsCode() throws Exception {
        start(DEMO);
        KeyboardLkWebviewBinding shop = shop();
        shop.btnBuy.performClick();
        LaunchApp.settle(2000);
        assertEquals("ITN-10-AAAA-1111", shop.tvSerialValue.getText().toString());
        shop.btnSend.performClick();
        assertEquals("ITN-10-AAAA-1111", field.getText().toString());
        assertEquals("106.88 SAR", balance());
        assertEquals("106.88", account(0));
    }

    @Test
    public void sendsMoneyToAnotherUser() throws Exception {
        start(DEMO);
        KeyboardLkSendMoneyViewBinding send = send("new_user", "50");
        assertEquals(View.VISIBLE, send.tvCongrats.getVisibility());
        assertEquals("100.00 SAR", balance());
        assertEquals("100.00", account(0));
        assertEquals("50.00", account(1));
    }

    @Test
    public void aShortBalanceIsRefused() throws Exception {
        start("email=nour@example.com&password=pass22&confirmationCode=4321");
        KeyboardLkWebviewBinding shop = shop();
        shop.btnBuy.performClick();
        LaunchApp.settle(2000);
        assertEquals(View.VISIBLE, shop.vNoBalance.getRoot().getVisibility());
        assertEquals(View.GONE, shop.tvSerialValue.getVisibility());
        KeyboardLkSendMoneyViewBinding send = send("demo_user", "10");
        assertEquals(View.VISIBLE, send.vNoBalance.getRoot().getVisibility());
        assertEquals("150.00", account(0));
        assertEquals("0.00", account(1));
        assertEquals(3, StandInServer.data("checkout").getJSONObject("products").getJSONObject("204").getJSONArray("codes").length());
    }

    @Test
    public void keysGoToTheFocusedSendMoneyField() throws Exception {
        start(DEMO);
        ((KeyboardLkMainHeaderBinding) views.keyboardHeader.getBinding()).containerTransfer.performClick();
        KeyboardLkSendMoneyViewBinding send = (KeyboardLkSendMoneyViewBinding) views.keyboardSend.getBinding();
        assertTrue(send.etName.requestFocus());
        type("بب");
        assertEquals("بب", send.etName.getText().toString());
        assertEquals("", field.getText().toString());
    }
}
