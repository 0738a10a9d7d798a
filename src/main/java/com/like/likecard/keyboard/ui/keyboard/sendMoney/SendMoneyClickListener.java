/*
 * Handles the two steps after a recipient is chosen, chosen by mode. Mode 0 leaves the recipient
 * confirmation for the amount-entry panel and wires its search label and send button. Any other
 * mode checks the amount: an empty value marks the field "Required", otherwise it switches to the
 * final confirm panel, fills in the name and the amount with the currency, and wires cancel and
 * confirm. Every view is reached by re-reading keyboard.getBinding() and null-checking it, so a
 * missing binding skips that step instead of throwing.
 */
package com.like.likecard.keyboard.ui.keyboard.sendMoney;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.like.likecard.likecard.activities.ScreenClickHandler;

import com.like.likecard.common.utilities.AppSession;
import com.like.likecard.databinding.KeyboardLkSendMoneyViewBinding;

import app.order.SearchResponseData;

import kotlin.text.StringsKt;

public final class SendMoneyClickListener implements View.OnClickListener {

    public final int mode;
    public final SendMoneyKeyboard keyboard;
    public final SearchResponseData model;

    public SendMoneyClickListener(SendMoneyKeyboard keyboard, SearchResponseData model, int mode) {
        this.mode = mode;
        this.keyboard = keyboard;
        this.model = model;
    }

    @Override
    public final void onClick(View clicked) {

        switch (this.mode) {
            case 0: {
                View sendView;
                View confirmView;
                KeyboardLkSendMoneyViewBinding keyboardBinding = (KeyboardLkSendMoneyViewBinding) keyboard.getBinding();
                // Mode 0 hides the recipient confirmation and shows the amount-entry panel.
                if (keyboardBinding != null && (confirmView = keyboardBinding.llConfirm) != null)
                    confirmView.setVisibility(View.GONE);
                KeyboardLkSendMoneyViewBinding keyboardBinding2 = (KeyboardLkSendMoneyViewBinding) keyboard.getBinding();
                if (keyboardBinding2 != null && (sendView = keyboardBinding2.llSend) != null)
                    sendView.setVisibility(View.VISIBLE);
                KeyboardLkSendMoneyViewBinding keyboardBinding3 = (KeyboardLkSendMoneyViewBinding) keyboard.getBinding();
                View searchLabel = keyboardBinding3 != null ? keyboardBinding3.tvSendSearch : null;
                if (searchLabel != null) {
                    // The search label leads back to search: mode 1 of SendMoneyStateClickListener
                    // hides llSend and shows llSearch.
                    searchLabel.setOnClickListener(new SendMoneyStateClickListener(this.keyboard, 1));
                }
                KeyboardLkSendMoneyViewBinding keyboardBinding4 = (KeyboardLkSendMoneyViewBinding) keyboard.getBinding();
                View amountField = keyboardBinding4 != null ? keyboardBinding4.etAmount : null;
                if (amountField != null) {
                    amountField.onCreateInputConnection(new EditorInfo());
                }
                KeyboardLkSendMoneyViewBinding keyboardBinding5 = (KeyboardLkSendMoneyViewBinding) keyboard.getBinding();
                View sendButton = keyboardBinding5 != null ? keyboardBinding5.btnSend : null;
                if (sendButton != null) {
                    // Send gets a fresh listener in mode 1 carrying the same recipient, so the
                    // amount step knows whom to pay.
                    sendButton.setOnClickListener(new SendMoneyClickListener(this.keyboard, model, 1));
                }
                KeyboardLkSendMoneyViewBinding keyboardBinding6 = (KeyboardLkSendMoneyViewBinding) keyboard.getBinding();
                View errorView = keyboardBinding6 != null ? keyboardBinding6.tvError : null;
                if (errorView != null) {
                    // Clears any error left from an earlier attempt before amount entry starts.
                    errorView.setVisibility(View.GONE);
                }
                break;
            }

            default: {

                KeyboardLkSendMoneyViewBinding keyboardBinding = (KeyboardLkSendMoneyViewBinding) keyboard.getBinding();
                View errorView = keyboardBinding != null ? keyboardBinding.tvError : null;
                if (errorView != null) {
                    errorView.setVisibility(View.GONE);
                }
                KeyboardLkSendMoneyViewBinding keyboardBinding2 = (KeyboardLkSendMoneyViewBinding) keyboard.getBinding();
                EditText amountField;
                // The text is trimmed first, so input made only of spaces counts as empty and goes
                // to the "Required" branch.
                if (StringsKt.trim(String.valueOf((keyboardBinding2 != null && (amountField = keyboardBinding2.etAmount) != null) ? amountField.getText() : null)).toString().length() != 0) {
                    KeyboardLkSendMoneyViewBinding keyboardBinding3 = (KeyboardLkSendMoneyViewBinding) keyboard.getBinding();
                    // Read and trimmed again in the same way, so " 25 " becomes "25".
                    String amount = StringsKt.trim(String.valueOf((keyboardBinding3 != null && (amountField = keyboardBinding3.etAmount) != null) ? amountField.getText() : null)).toString();
                    KeyboardLkSendMoneyViewBinding keyboardBinding4 = (KeyboardLkSendMoneyViewBinding) keyboard.getBinding();
                    View sendView = keyboardBinding4 != null ? keyboardBinding4.llSend : null;
                    if (sendView != null) {
                        sendView.setVisibility(View.GONE);
                    }
                    KeyboardLkSendMoneyViewBinding keyboardBinding5 = (KeyboardLkSendMoneyViewBinding) keyboard.getBinding();
                    View confirmSendView = keyboardBinding5 != null ? keyboardBinding5.llConfirmSend : null;
                    if (confirmSendView != null) {
                        confirmSendView.setVisibility(View.VISIBLE);
                    }
                    KeyboardLkSendMoneyViewBinding keyboardBinding6 = (KeyboardLkSendMoneyViewBinding) keyboard.getBinding();
                    if (keyboardBinding6 != null) {
                        KeyboardLkSendMoneyViewBinding binding = keyboardBinding6;
                        // The name comes from the recipient model passed to this listener.
                        binding.tvNameSend.setText(model.getUserName());
                        String currency = AppSession.prefs.getString("currency", "");
                        // Currency defaults to "", so "25" with currency "USD" shows "25 USD", and
                        // with no currency it shows "25 ".
                        binding.tvAmount.setText(amount + " " + currency);
                        binding.btnCancelSend.setOnClickListener(new ScreenClickHandler(binding, 2));
                        // The trimmed amount is captured here as a string, so edits to the field
                        // after this point do not change what is sent.
                        binding.btnConfirmSend.setOnClickListener(new ConfirmSendClickListener(binding, keyboard, model, amount));
                    }
                } else {
                    KeyboardLkSendMoneyViewBinding binding = (KeyboardLkSendMoneyViewBinding) keyboard.getBinding();
                    TextView etAmount = null;
                    if (binding != null) {
                        etAmount = binding.etAmount;
                    }
                    if (etAmount != null) {
                        // Only the error is shown; the panels stay as they are, so the user can
                        // correct the amount in place.
                        etAmount.setError("Required");
                    }
                }
                break;
            }
        }
    }
}
