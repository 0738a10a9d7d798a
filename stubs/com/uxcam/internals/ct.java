/* Stand-in for the session recorder SDK's reasons a session upload is cancelled (obfuscated name). */
package com.uxcam.internals;

public enum ct { API_CALL, DATA_FILTER, ALREADY_IN_BACKGROUND, TECH_FAULT }
