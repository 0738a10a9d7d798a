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
}
