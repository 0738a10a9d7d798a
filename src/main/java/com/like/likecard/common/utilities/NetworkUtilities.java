package com.like.likecard.common.utilities;

/** The connection check under the name the favourites use; AppUtils2 holds it (isNetworkConnected). */
public abstract class NetworkUtilities extends AppUtils2 {
}
