/*
 * Handles the final confirm tap of a money transfer. It clears the error text, shows the
 * keyboard's progress view, and passes a SendMoneyCoroutine carrying the keyboard, recipient,
 * amount and binding to d0_2.N.
 */
package com.like.likecard.keyboard.ui.keyboard.sendMoney;

import android.view.View;

import com.like.likecard.databinding.KeyboardLkSendMoneyViewBinding;

import app.order.SearchResponseData;

import kotlinx.coroutines.d0_2;

/** Send MOney Listeners */
/** Confirm send amount listener */
public final class ConfirmSendClickListener implements View.OnClickListener {

    /**
     * Final send step; sends the amount to the chosen recipient (model).
     */
    public final KeyboardLkSendMoneyViewBinding binding;
    public final SendMoneyKeyboard keyboard;
    public final SearchResponseData model;
    public final String amount;


    public ConfirmSendClickListener(KeyboardLkSendMoneyViewBinding binding, SendMoneyKeyboard keyboard, SearchResponseData model, String amount) {
        this.binding = binding;
        this.keyboard = keyboard;
        this.model = model;
        this.amount = amount;
    }

    @Override
    public final void onClick(View _dialog) {
        // The stored binding is used without a null check, unlike the one read from the keyboard
        // below.
        this.binding.tvError.setVisibility(View.GONE);

        KeyboardLkSendMoneyViewBinding keyboardBinding = (KeyboardLkSendMoneyViewBinding) this.keyboard.getBinding();
        View view = keyboardBinding != null ? keyboardBinding.Pr : null;
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
        // The amount is the trimmed text captured when the confirm screen was built; it is not
        // parsed or checked here.
        d0_2.N(new SendMoneyCoroutine(this.keyboard, this.model, this.amount, this.binding, null));
    }


}
