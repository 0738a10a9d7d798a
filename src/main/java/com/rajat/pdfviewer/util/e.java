package com.rajat.pdfviewer.util;

/** The app's view-binding helper: h reports a view the layout lacks. */
public final class e {
    private e() {
    }

    /** Missing required view: stops with the message. */
    public static void h(String message) {
        throw new NullPointerException(message);
    }
}
