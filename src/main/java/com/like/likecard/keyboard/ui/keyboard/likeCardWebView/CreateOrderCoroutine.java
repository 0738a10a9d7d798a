package com.like.likecard.keyboard.ui.keyboard.likeCardWebView;

import app.product.ProductItem;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** The coroutine that the buy button launches: the order of LikeCardKeyboard.placeOrder. */
public final class CreateOrderCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    private final LikeCardKeyboard keyboard;
    private final String userId;
    private final ProductItem product;
    private final String email;
    private final String nonce;
    private final String hash;

    public CreateOrderCoroutine(LikeCardKeyboard keyboard, String userId, ProductItem product, String email, String nonce,
                                          String hash, Continuation<?> completion) {
        this.keyboard = keyboard;
        this.userId = userId;
        this.product = product;
        this.email = email;
        this.nonce = nonce;
        this.hash = hash;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return keyboard.placeOrder(userId, product, email, nonce, hash, continuation);
    }
}
