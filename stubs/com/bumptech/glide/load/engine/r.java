/* Stand-in for an obfuscated name inside Glide (its engine); not served under this name. */
package com.bumptech.glide.load.engine;

public class r {
}
