/* Stand-in for Cloud Firestore (not served): equality filters over the in-memory database. */
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Query {
    final FirebaseFirestore db;
    final String collection;
    final Map<String, Object> filters;

    Query(FirebaseFirestore db, String collection, Map<String, Object> filters) {
        this.db = db;
        this.collection = collection;
        this.filters = filters;
    }

    public Query whereEqualTo(String field, Object value) {
        Map<String, Object> more = new LinkedHashMap<>(filters);
        more.put(field, value);
        return new Query(db, collection, more);
    }

    boolean matches(DocumentSnapshot doc) {
        if (!doc.collection.equals(collection)) return false;
        for (Map.Entry<String, Object> f : filters.entrySet()) {
            Object value = doc.getData();
            for (String key : f.getKey().split("\\.")) value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
            if (!Objects.equals(String.valueOf(value), String.valueOf(f.getValue()))) return false;
        }
        return true;
    }

    /** Calls listener at once with the matching documents, then with each new match. */
    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        Listener l = new Listener(this, listener);
        List<DocumentChange> now = new ArrayList<>();
        synchronized (db) {
            for (DocumentSnapshot doc : db.documents) if (matches(doc)) now.add(new DocumentChange(doc));
            db.listeners.add(l);
        }
        listener.onEvent(new QuerySnapshot(now), null);
        return () -> {
            synchronized (db) {
                db.listeners.remove(l);
            }
        };
    }

    static final class Listener {
        final Query query;
        final EventListener<QuerySnapshot> listener;

        Listener(Query query, EventListener<QuerySnapshot> listener) {
            this.query = query;
            this.listener = listener;
        }

        void offer(DocumentSnapshot doc) {
            if (query.matches(doc)) listener.onEvent(new QuerySnapshot(Collections.singletonList(new DocumentChange(doc))), null);
        }
    }
}
