/*
 * Stand-in for Cloud Firestore (not served): an in-memory database in this process. Documents
 * added with add() reach the snapshot listeners of the queries they match; there is no server.
 */
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();
    final List<DocumentSnapshot> documents = new ArrayList<>();
    final List<Query.Listener> listeners = new ArrayList<>();

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String path) {
        return new CollectionReference(this, path);
    }

    /** Stores a document in collection and tells the listeners whose query it matches. */
    synchronized void add(String collection, Map<String, Object> data) {
        DocumentSnapshot doc = new DocumentSnapshot(collection, String.valueOf(documents.size() + 1), data);
        documents.add(doc);
        for (Query.Listener l : new ArrayList<>(listeners)) l.offer(doc);
    }
}
