package com.like.likecard.likecard.activities;

/** The caller of AppUtilities.setUserEmailWithListener: told once the e-mail is set (SetEmailCallback). */
public interface EmailCallback extends SetEmailCallback {
}
