/*
 * Declares an empty class in this package with no fields or methods.
 */
package com.lorveza.bot.Util;

public class MyGlideModule {
}
