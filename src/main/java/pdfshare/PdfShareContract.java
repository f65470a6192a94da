package pdfshare;

/**
 * Sharing a downloaded PDF through the share sheet.
 */
public interface PdfShareContract {

    /**
     * Called when the PDF could not be written to a file, so nothing was shared.
     */
    interface ErrorListener {
        void onShareFailed();
    }
}
