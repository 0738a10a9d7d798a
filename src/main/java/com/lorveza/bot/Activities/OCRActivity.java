/*
 * Declares an empty class with no fields or methods.
 */
package com.lorveza.bot.Activities;

public class OCRActivity {
}
