/* Stand-in for the image loader's centre-crop transformation (short name); cropping is left to the view. */
package com.bumptech.glide.load.resource.bitmap;

public class a0_2 {
}
