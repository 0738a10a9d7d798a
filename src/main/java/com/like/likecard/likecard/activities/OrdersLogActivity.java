package com.like.likecard.likecard.activities;

import com.like.likecard.LCOrdersLogActivity;

/**
 * The orders log under its current name: the account menu opens it. It is the orders log
 * screen (LCOrdersLogActivity), which loads, searches and filters the user's orders.
 */
public class OrdersLogActivity extends LCOrdersLogActivity {
}
