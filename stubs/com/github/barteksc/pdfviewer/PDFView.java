/*
 * Stand-in for the PDF viewer widget (android-pdf-viewer, not served): no renderer; it keeps the
 * document stream it is given (B(stream).f() loads it) and shows nothing.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.io.InputStream;

public class PDFView extends View {
    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The loading of one document from a stream. */
    public Configurator B(InputStream stream) {
        return new Configurator(stream);
    }

    public class Configurator {
        private final InputStream stream;

        Configurator(InputStream stream) {
            this.stream = stream;
        }

        /** Loads the document: with no renderer, the stream is only kept. */
        public void f() {
            document = stream;
        }
    }

    /** The stream of the document loaded last. */
    private InputStream document;
}
