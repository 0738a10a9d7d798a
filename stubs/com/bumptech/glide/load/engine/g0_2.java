/* Stand-in: a short name of the image loader's shared request options; the stand-in applies none. */
package com.bumptech.glide.load.engine;

public class g0_2 {
}
