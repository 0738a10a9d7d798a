/* Stand-in: the screen recorder's video codecs (SDK enum; not in the first commit), the ones
 * app/recording/CodecFourCcMap maps to their four-letter codes. */
package com.uxcam.internals;

public enum VideoCodec {
    MPEG2, H264, J2K
}
