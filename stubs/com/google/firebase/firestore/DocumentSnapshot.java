/* Stand-in for Cloud Firestore (not served): a stored document. */
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {
    final String collection;
    private final String id;
    private final Map<String, Object> data;

    DocumentSnapshot(String collection, String id, Map<String, Object> data) {
        this.collection = collection;
        this.id = id;
        this.data = data;
    }

    public String getId() {
        return id;
    }

    public Map<String, Object> getData() {
        return data;
    }

    public Object get(String field) {
        return data == null ? null : data.get(field);
    }

    /** A number field as the type asked for (Integer or Long). */
    public <T> T get(String field, Class<T> type) {
        Object value = get(field);
        if (value instanceof Number && type == Integer.class) return type.cast(((Number) value).intValue());
        if (value instanceof Number && type == Long.class) return type.cast(((Number) value).longValue());
        return type.cast(value);
    }
}
