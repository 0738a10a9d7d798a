/* Stand-in for the session recorder SDK's picture colour formats (obfuscated name). */
package com.uxcam.internals;

public enum ec_2 { MONO, YUV420, YUV420J, YUV422, YUV444, RGB }
