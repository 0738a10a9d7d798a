/*
 * Stand-in for an obfuscated name inside the country-code-picker library (com.hbb20:ccp): the
 * listener the app hands the picker for a changed country, called as b().
 */
package com.hbb20;

public interface t {
    void b();
}
