/*
 * Switches between the panels of the send-money keyboard, chosen by mode. Mode 0 goes from
 * recipient confirmation back to search, mode 1 goes from amount entry back to search, mode 2
 * leaves the no-balance panel for the final confirm panel, and any other mode closes the keyboard
 * panel. Each view is reached by re-reading keyboard.getBinding() and null-checking it, so a
 * missing binding or view just skips that step.
 */
package com.like.likecard.keyboard.ui.keyboard.sendMoney;

import android.view.View;

import com.like.likecard.databinding.KeyboardLkSendMoneyViewBinding;

public final class SendMoneyStateClickListener implements View.OnClickListener {

    public final int mode;
    public final SendMoneyKeyboard keyboard;

    public SendMoneyStateClickListener(SendMoneyKeyboard keyboard, int mode) {
        this.mode = mode;
        this.keyboard = keyboard;
    }

    @Override
    public final void onClick(View view) {

        switch (this.mode) {

            // Mode 0 hides llConfirm, shows llSearch and clears the error text.
            case 0: {
                View errorView;
                View confirmView;
                KeyboardLkSendMoneyViewBinding keyboardBinding = (KeyboardLkSendMoneyViewBinding) keyboard.getBinding();
                if (keyboardBinding != null && (confirmView = keyboardBinding.llConfirm) != null)
                    confirmView.setVisibility(View.GONE);
                KeyboardLkSendMoneyViewBinding keyboardBinding2 = (KeyboardLkSendMoneyViewBinding) keyboard.getBinding();
                View searchView = keyboardBinding2 != null ? keyboardBinding2.llSearch : null;
                if (searchView != null) {
                    searchView.setVisibility(View.VISIBLE);
                }
                KeyboardLkSendMoneyViewBinding keyboardBinding3 = (KeyboardLkSendMoneyViewBinding) keyboard.getBinding();
                if (keyboardBinding3 != null && (errorView = keyboardBinding3.tvError) != null)
                    errorView.setVisibility(View.GONE);
                break;
            }
            // Mode 1 is the one SendMoneyClickListener attaches to the search label: it hides
            // llSend, shows llSearch and clears the error text.
            case 1: {
                View errorView;
                View sendView;
                KeyboardLkSendMoneyViewBinding keyboardBinding = (KeyboardLkSendMoneyViewBinding) keyboard.getBinding();
                if (keyboardBinding != null && (sendView = keyboardBinding.llSend) != null)
                    sendView.setVisibility(View.GONE);
                KeyboardLkSendMoneyViewBinding keyboardBinding2 = (KeyboardLkSendMoneyViewBinding) keyboard.getBinding();
                View searchView = keyboardBinding2 != null ? keyboardBinding2.llSearch : null;
                if (searchView != null) {
                    searchView.setVisibility(View.VISIBLE);
                }
                KeyboardLkSendMoneyViewBinding keyboardBinding3 = (KeyboardLkSendMoneyViewBinding) keyboard.getBinding();
                if (keyboardBinding3 != null && (errorView = keyboardBinding3.tvError) != null)
                    errorView.setVisibility(View.GONE);
                break;
            }
            // Mode 2 hides the included no-balance layout and shows llConfirmSend again, leaving
            // the other panels untouched.
            case 2: {
                KeyboardLkSendMoneyViewBinding keyboardBinding = (KeyboardLkSendMoneyViewBinding) keyboard.getBinding();
                View noBalanceView;
                if (
                        keyboardBinding != null
                                && keyboardBinding.vNoBalance != null
                                && (noBalanceView = keyboardBinding.vNoBalance.ll) != null)
                    noBalanceView.setVisibility(View.GONE);
                KeyboardLkSendMoneyViewBinding keyboardBinding2 = (KeyboardLkSendMoneyViewBinding) keyboard.getBinding();
                View confirmSendView;
                if (
                        keyboardBinding2 != null
                                && (confirmSendView = keyboardBinding2.llConfirmSend) != null)
                    confirmSendView.setVisibility(View.VISIBLE);
                break;
            }
            default: {

                // Any mode other than 0, 1 or 2 closes the whole panel.
                keyboard.closePanel();
                break;
            }
        }
    }
}
