/*
 * An empty class with no fields or methods.
 */
package com.lorveza.bot.Others;

public class LorvezaConfig {

}
