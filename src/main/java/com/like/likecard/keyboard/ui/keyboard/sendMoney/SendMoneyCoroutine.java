package com.like.likecard.keyboard.ui.keyboard.sendMoney;

import app.order.SearchResponseData;

import com.like.likecard.databinding.KeyboardLkSendMoneyViewBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** The coroutine that the confirm-send button launches: SendMoneyKeyboard.transfer of the amount. */
public final class SendMoneyCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    private final SendMoneyKeyboard keyboard;
    private final SearchResponseData model;
    private final String amount;
    private final KeyboardLkSendMoneyViewBinding binding;

    public SendMoneyCoroutine(SendMoneyKeyboard keyboard, SearchResponseData model, String amount,
                                            KeyboardLkSendMoneyViewBinding binding, Continuation<?> completion) {
        this.keyboard = keyboard;
        this.model = model;
        this.amount = amount;
        this.binding = binding;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return keyboard.transfer(model, amount, binding, continuation);
    }
}
