package handlers;

import androidx.activity.OnBackPressedCallback;

/** Back does nothing on the no-internet screen: it is left only by a successful retry. */
public final class NoInternetBackCallback extends OnBackPressedCallback {

    public NoInternetBackCallback(boolean enabled) {
        super(enabled);
    }

    @Override
    public void handleOnBackPressed() {
    }
}
