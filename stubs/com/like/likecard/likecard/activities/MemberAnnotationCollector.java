/* Stand-in for a class inside kotlin-reflect (renamed): the member annotations it collects and its loader. */
package com.like.likecard.likecard.activities;

import java.util.HashMap;

public class MemberAnnotationCollector {
    public Object loader;
    public Object memberAnnotations = new HashMap<Object, Object>();

    public MemberAnnotationCollector(Object loader) {
        this.loader = loader;
    }
}
