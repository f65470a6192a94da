/*
 * Namespace for the PDF share callbacks; it holds only ErrorListener.
 */
package pdfshare;

/**
 * What a PDF share reports back.
 */
public interface PdfShareContract {

    /** Called when the PDF could not be written, so nothing was shared. */
    interface ErrorListener {
        void onShareFailed();
    }
}
