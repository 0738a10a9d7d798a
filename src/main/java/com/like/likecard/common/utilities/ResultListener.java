package com.like.likecard.common.utilities;

/** The caller of AppUtilities.setUserEmail: told once the code is on its way (ResendOtpCallback). */
public interface ResultListener extends ResendOtpCallback {
}
