package com.like.likecard.g;

/** utils.ApiConfig under the name these screens import. */
public class ApiConfig extends com.like.likecard.utils.ApiConfig {
}
