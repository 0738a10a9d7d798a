/*
 * Handles the recipient search panel by mode. Mode 0 reads the name field and, if it is not empty,
 * shows the progress view and passes a SendSearchCoroutine with the keyboard and the name to
 * d0_2.N; an empty name marks the field "Required". Any other mode hides the error and
 * congratulation texts.
 */
package com.like.likecard.keyboard.ui.keyboard.sendMoney;

import android.view.View;

import com.like.likecard.databinding.KeyboardLkSendMoneyViewBinding;

import kotlin.text.StringsKt;

import kotlinx.coroutines.d0_2;

public final class SendSearchClickListener implements View.OnClickListener {

    public final int mode;
    public final KeyboardLkSendMoneyViewBinding binding;
    public final SendMoneyKeyboard keyboard;

    public SendSearchClickListener(KeyboardLkSendMoneyViewBinding binding, SendMoneyKeyboard keyboard, int mode) {
        this.mode = mode;
        this.binding = binding;
        this.keyboard = keyboard;
    }

    @Override
    public final void onClick(View clicked) {

        switch (this.mode) {
            case 0: {
                // The name is trimmed before the check, so a name of only spaces counts as empty
                // and sends nothing.
                if (StringsKt.trim(this.binding.etName.getText().toString()).toString().length() != 0) {

                    String name = StringsKt.trim(this.binding.etName.getText().toString()).toString();
                    KeyboardLkSendMoneyViewBinding keyboardBinding = (KeyboardLkSendMoneyViewBinding) this.keyboard.getBinding();
                    View progressView;
                    if (keyboardBinding != null && (progressView = keyboardBinding.Pr) != null) {
                        progressView.setVisibility(View.VISIBLE);
                    }
                    d0_2.N(new SendSearchCoroutine(this.keyboard, name, null));
                } else {
                    this.binding.etName.setError("Required");
                }
                break;
            }
            default: {
                // The stored binding is used here without a null check, while the congratulation
                // view is reached through the null-checked keyboard binding.
                this.binding.tvError.setVisibility(View.GONE);
                KeyboardLkSendMoneyViewBinding keyboardBinding = (KeyboardLkSendMoneyViewBinding) this.keyboard.getBinding();
                View congratsView;
                if (keyboardBinding != null && (congratsView = keyboardBinding.tvCongrats) != null) {
                    congratsView.setVisibility(View.GONE);
                }

                break;
            }
        }
    }
}
