/* Stand-in for Cloud Firestore (not served): one document change; the in-memory database only adds. */
package com.google.firebase.firestore;

public class DocumentChange {
    public enum Type { ADDED, MODIFIED, REMOVED }

    private final DocumentSnapshot document;

    DocumentChange(DocumentSnapshot document) {
        this.document = document;
    }

    public Type getType() {
        return Type.ADDED;
    }

    public DocumentSnapshot getDocument() {
        return document;
    }
}
