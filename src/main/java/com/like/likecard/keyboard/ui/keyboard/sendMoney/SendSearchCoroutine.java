package com.like.likecard.keyboard.ui.keyboard.sendMoney;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** The coroutine that the search button launches: SendMoneyKeyboard.searchUser. */
public final class SendSearchCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    private final SendMoneyKeyboard keyboard;
    private final String name;

    public SendSearchCoroutine(SendMoneyKeyboard keyboard, String name, Continuation<?> completion) {
        this.keyboard = keyboard;
        this.name = name;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return keyboard.searchUser(name, continuation);
    }
}
