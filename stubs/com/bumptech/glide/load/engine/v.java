/* Stand-in for an obfuscated name inside Glide (a loaded resource); not served under this name. */
package com.bumptech.glide.load.engine;

public class v {
}
