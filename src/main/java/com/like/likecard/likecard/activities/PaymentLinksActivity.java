package com.like.likecard.likecard.activities;

import androidx.core.widget.NestedScrollView;

import com.like.likecard.common.activities.LCActivity;

/**
 * The user's payment links, a page at a time: scrolling near the bottom of nestedScrollView
 * asks for the next page (ResponseHandler case 8), and a recharge through a link is answered
 * by ResponseHandler case 7. Only the members those callers use are here; nothing in the
 * program opens this screen yet, and the first commit names no route for the list.
 */
public class PaymentLinksActivity extends LCActivity {
    public NestedScrollView nestedScrollView;
    public boolean isLoading;
    public int page = 1;

    /** Asks for the given page of links with the given status; no route is known, so loading ends. */
    public void loadPaymentLinks(int page, String status) {
        isLoading = false;
    }
}
