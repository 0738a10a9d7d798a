package com.like.likecard.likecard.Utilities;
public class AppUtilities {
  public static void refreshToken(com.like.likecard.common.activities.LikeActivity a, app.callbacks.FailureCallback cb) { cb.onFailure("x"); }
  public static String generateRequestHash(java.util.Map m) { return ""; }
}
