/* Stand-in for an obfuscated name inside Glide (a resource callback); not served under this name. */
package com.bumptech.glide.request;

public interface g {
}
