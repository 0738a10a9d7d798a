/* Stand-in for the session recorder SDK's video encoder backend (obfuscated name): the ordinals
 * 0, 1, 2 select the MediaCodec surface encoder, the MediaCodec GL encoder and the JCodec encoder. */
package com.uxcam.internals;

public enum gx { MEDIACODEC_SURFACE, MEDIACODEC_GL, JCODEC }
