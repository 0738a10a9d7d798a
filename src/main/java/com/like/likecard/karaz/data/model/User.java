package com.like.likecard.karaz.data.model;

/**
 * The coupons app's user: the same account fields as the game's user (the two data packages
 * mirror each other).
 */
public class User extends com.like.likecard.shooot.data.model.User {
}
