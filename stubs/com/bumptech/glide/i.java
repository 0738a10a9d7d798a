/* Stand-in: the short name under which the app's code uses the image request (see RequestBuilder). */
package com.bumptech.glide;

public class i<T> extends RequestBuilder<T> {
}
