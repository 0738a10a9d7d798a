/* Stand-in for an obfuscated Kotlin helper: i(iterator) takes the next element of a list whose
 * elements can never be of the expected type and returns the ClassCastException to throw. */
package com.algolia.instantsearch.searcher.internal;

import java.util.Iterator;

public final class b_2 {
    private b_2() {
    }

    public static ClassCastException i(Iterator iterator) {
        Object element = iterator.next();
        return new ClassCastException(String.valueOf(element));
    }
}
