package com.like.likecard.keyboard.ui.keyboard.sendMoney;

import android.view.View;

import com.like.likecard.databinding.KeyboardLkSendMoneyViewBinding;

/**
 * Switches steps of the send-money panel. Modes 0 and 1 both show the search step and hide the
 * error. Mode 0 hides llConfirm and mode 1 hides llSend. Mode 2 leaves the no-balance box for the
 * confirm-send step. Any other mode closes the panel.
 */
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

            case 0: {
                View view1;
                View view2;
                KeyboardLkSendMoneyViewBinding keyboardBinding = (KeyboardLkSendMoneyViewBinding) keyboard.getBinding();
                if (keyboardBinding != null && (view2 = keyboardBinding.llConfirm) != null)
                    view2.setVisibility(View.GONE);
                KeyboardLkSendMoneyViewBinding keyboardBinding2 = (KeyboardLkSendMoneyViewBinding) keyboard.getBinding();
                View view3 = keyboardBinding2 != null ? keyboardBinding2.llSearch : null;
                if (view3 != null) {
                    view3.setVisibility(View.VISIBLE);
                }
                KeyboardLkSendMoneyViewBinding keyboardBinding3 = (KeyboardLkSendMoneyViewBinding) keyboard.getBinding();
                if (keyboardBinding3 != null && (view1 = keyboardBinding3.tvError) != null)
                    view1.setVisibility(View.GONE);
                break;
            }
            case 1: {
                View view1;
                View view2;
                KeyboardLkSendMoneyViewBinding keyboardBinding = (KeyboardLkSendMoneyViewBinding) keyboard.getBinding();
                if (keyboardBinding != null && (view2 = keyboardBinding.llSend) != null)
                    view2.setVisibility(View.GONE);
                KeyboardLkSendMoneyViewBinding keyboardBinding2 = (KeyboardLkSendMoneyViewBinding) keyboard.getBinding();
                View view3 = keyboardBinding2 != null ? keyboardBinding2.llSearch : null;
                if (view3 != null) {
                    view3.setVisibility(View.VISIBLE);
                }
                KeyboardLkSendMoneyViewBinding keyboardBinding3 = (KeyboardLkSendMoneyViewBinding) keyboard.getBinding();
                if (keyboardBinding3 != null && (view1 = keyboardBinding3.tvError) != null)
                    view1.setVisibility(View.GONE);
                break;
            }
            // Name and amount texts on the confirm-send step aren't touched here, so earlier
            // values stay on screen.
            case 2: {
                KeyboardLkSendMoneyViewBinding keyboardBinding = (KeyboardLkSendMoneyViewBinding) keyboard.getBinding();
                View view4;
                if (
                        keyboardBinding != null
                                && keyboardBinding.vNoBalance != null
                                && (view4 = keyboardBinding.vNoBalance.ll) != null)
                    view4.setVisibility(View.GONE);
                // Each view is null-checked on its own, so one missing view doesn't stop the rest.
                KeyboardLkSendMoneyViewBinding keyboardBinding2 = (KeyboardLkSendMoneyViewBinding) keyboard.getBinding();
                View view2;
                if (
                        keyboardBinding2 != null
                                && (view2 = keyboardBinding2.llConfirmSend) != null)
                    view2.setVisibility(View.VISIBLE);
                break;
            }
            default: {

                keyboard.closePanel();
                break;
            }
        }
    }
}
