/* Stand-in for the card tokenisation SDK (not served): only the members the app calls; it takes no payment, no card is ever tokenised. */
package com.garvatro.android_sdk.Utils;

public enum Environment { LIVE, SANDBOX }
