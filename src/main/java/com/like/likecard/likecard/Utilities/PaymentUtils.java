package com.like.likecard.likecard.Utilities;

import com.like.likecard.common.activities.LCActivity;
import com.like.likecard.likecard.models.ProductWinner;

import callbacks.FailureCallback;

/**
 * A cart edit kept until its confirmation (TaskDispatcher case 5 hands it to
 * AppUtilities.editCartItem).
 */
public final class PaymentUtils {
    public final LCActivity owner;
    public final ProductWinner item;
    public final String amount;
    public final boolean note;
    public final FailureCallback listener;

    public PaymentUtils(LCActivity owner, ProductWinner item, String amount, boolean note, FailureCallback listener) {
        this.owner = owner;
        this.item = item;
        this.amount = amount;
        this.note = note;
        this.listener = listener;
    }
}
