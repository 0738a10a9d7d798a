package com.like.likecard.helpers;

/** The store server addresses of utils.ApiConfig, under the name these screens import. */
public class ApiConfig extends com.like.likecard.utils.ApiConfig {
}
