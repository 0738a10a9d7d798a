/*
 * Handles the buttons around the no-balance state, chosen by mode. Mode 0 hides the keyboard
 * overlay, mode 1 hides only the no-balance panel, and any other mode closes the keyboard panel.
 */
package com.like.likecard.keyboard.ui.keyboard.likeCardWebView;

import android.view.View;

import com.like.likecard.databinding.KeyboardLkWebviewBinding;

public final class NoBalanceClickListener implements View.OnClickListener {

    public final int mode;
    public final LikeCardKeyboard keyboard;

    public NoBalanceClickListener(LikeCardKeyboard keyboard, int mode) {
        this.mode = mode;
        this.keyboard = keyboard;
    }

    @Override
    public final void onClick(View clicked) {

        switch (this.mode) {
            case 0: {
                keyboard.hideOverlay();
                break;
            }
            case 1: {
                KeyboardLkWebviewBinding keyboardBinding = (KeyboardLkWebviewBinding) keyboard.getBinding();
                View noBalanceView;
                // Every link is null-checked, so when the binding or the included no-balance
                // layout is absent the click does nothing.
                if (
                        keyboardBinding != null
                                && keyboardBinding.vNoBalance != null
                                && (noBalanceView = keyboardBinding.vNoBalance.ll) != null)
                    noBalanceView.setVisibility(View.GONE);
                break;
            }
            default: {

                keyboard.closePanel();
                break;
            }
        }
    }
}
