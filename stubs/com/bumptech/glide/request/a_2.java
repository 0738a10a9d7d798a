/* Stand-in for the image loader's request options base (see com.bumptech.glide.RequestBuilder). */
package com.bumptech.glide.request;

public class a_2 {
}
