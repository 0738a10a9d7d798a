package com.like.likecard.common.utilities;

/** The link helpers under the name the settings links use; AppUtils2 holds them (openUrl). */
public abstract class UrlUtils extends AppUtils2 {
}
