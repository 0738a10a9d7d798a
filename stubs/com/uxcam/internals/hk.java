/* Stand-in for the session recorder SDK's side an upload failure came from (obfuscated name). */
package com.uxcam.internals;

public enum hk { CLIENT, CONFIG, SERVER, VALIDATION }
