/*
 * Relative endpoint paths for the eSIM API calls. Every one except the coupon check sits under the
 * eSIM prefix that ESIM_DOMAIN holds on its own. They are appended to the base URL by whatever
 * service interface uses them.
 */
package com.like.likecard.yahala.util

const val ESIM_BANNER = "/api2/esim//sliders"
const val ESIM_SLIDER = "/api2/esim//howToAccessData"
const val ESIM_CATEGORIES = "/api2/esim/categories"
const val ESIM_SUB_CATEGORIES = "/api2/esim/countries"
const val ESIM_PRODUCTS = "/api2/esim/products"
const val ESIM_PRODUCT_DETAILS = "/api2/esim/productDetails"
const val ESIM_DOMAIN = "/api2/esim/"
const val ESIM_GET_MY_CARDS = "/api2/esim/myEsims"
const val ESIM_GET_MY_ORDERS = "/api2/esim/orders"
const val ESIM_GET_ORDER_DETAILS = "/api2/esim/orderDetails"
const val ESIM_GET_USAGE = "/api2/esim/checkUsage"
const val ESIM_ARCHIVE = "/api2/esim/archiveOrder"
const val ESIM_UNARCHIVE = "/api2/esim/unArchiveOrder"
const val ESIM_PROMO = "/api2/shopping_cart/checkCouponOnProduct"
