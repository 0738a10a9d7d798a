/* Stand-in for Glide's bitmap pool type under an obfuscated name (this build's Glide is a stand-in):
 * media/thumbnail/ThumbnailRequest only holds one. */
package com.bumptech.glide.load.engine.bitmap_recycle;

public interface g {
}
