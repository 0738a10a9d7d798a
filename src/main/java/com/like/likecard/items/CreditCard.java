package com.like.likecard.items;

import com.like.likecard.likecard.models.PaymentCard;

/** The G1 payment screens' name for the card the submit screen returns (the G3 PaymentCard). */
public class CreditCard extends PaymentCard {
}
