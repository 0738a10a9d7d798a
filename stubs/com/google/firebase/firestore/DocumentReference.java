/*
 * Stand-in for Cloud Firestore (not served): one document of the in-memory database by its id.
 * Its listeners hear it at once and again on each set(); a set document also reaches the
 * listeners of its collection.
 */
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DocumentReference {
    private static final List<Object[]> LISTENERS = new ArrayList<>();
    final FirebaseFirestore db;
    final String collection;
    final String id;

    DocumentReference(FirebaseFirestore db, String collection, String id) {
        this.db = db;
        this.collection = collection;
        this.id = id;
    }

    private DocumentSnapshot current() {
        synchronized (db) {
            for (DocumentSnapshot doc : db.documents)
                if (doc.collection.equals(collection) && doc.getId().equals(id)) return doc;
        }
        return new DocumentSnapshot(collection, id, null);
    }

    @SuppressWarnings("unchecked")
    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        Object[] entry = {collection, id, listener};
        synchronized (LISTENERS) {
            LISTENERS.add(entry);
        }
        listener.onEvent(current(), null);
        return () -> {
            synchronized (LISTENERS) {
                LISTENERS.remove(entry);
            }
        };
    }

    /** Stores data as this document and tells its listeners and those of its collection. */
    @SuppressWarnings("unchecked")
    public void set(Map<String, Object> data) {
        DocumentSnapshot doc = new DocumentSnapshot(collection, id, data);
        List<Query.Listener> queries;
        synchronized (db) {
            db.documents.removeIf(d -> d.collection.equals(collection) && d.getId().equals(id));
            db.documents.add(doc);
            queries = new ArrayList<>(db.listeners);
        }
        for (Query.Listener l : queries) l.offer(doc);
        List<Object[]> mine = new ArrayList<>();
        synchronized (LISTENERS) {
            for (Object[] e : LISTENERS) if (e[0].equals(collection) && e[1].equals(id)) mine.add(e);
        }
        for (Object[] e : mine) ((EventListener<DocumentSnapshot>) e[2]).onEvent(doc, null);
    }
}
