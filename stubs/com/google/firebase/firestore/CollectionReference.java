/* Stand-in for Cloud Firestore (not served): a collection of the in-memory database. */
package com.google.firebase.firestore;

import java.util.Map;

public class CollectionReference extends Query {
    CollectionReference(FirebaseFirestore db, String path) {
        super(db, path, new java.util.LinkedHashMap<>());
    }

    public void add(Map<String, Object> data) {
        db.add(collection, data);
    }

    public DocumentReference document(String id) {
        return new DocumentReference(db, collection, id);
    }
}
