/* Stand-in for an obfuscated listener of the PDF viewer library (its error callback). */
package com.rajat.pdfviewer;

public interface n {
    void onError(Throwable error);
}
