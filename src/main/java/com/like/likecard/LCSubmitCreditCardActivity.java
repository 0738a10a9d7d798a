package com.like.likecard;

import com.like.likecard.likecard.activities.SubmitCreditCardActivity;

/** The G1 payment screens' card form: the G3 SubmitCreditCardActivity. */
public class LCSubmitCreditCardActivity extends SubmitCreditCardActivity {
}
