package com.google.firebase.firestore.pipeline.evaluation;

/** The app's small callbacks, one per case: 2 is the card component's analytics hook, which records nothing. */
public final class a_2 {
    public final int a;

    public a_2(int a) {
        this.a = a;
    }
}
