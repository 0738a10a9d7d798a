/*
 * Stand-in for an obfuscated name inside the country-code-picker library (com.hbb20:ccp): the
 * texts a picker dialog shows, as a() the title, b() the text for no result, c() the search hint.
 */
package com.hbb20;

public interface q {
    String a();

    String b();

    String c();
}
