/*
 * Load methods feed the viewer and download methods feed sharing. Referrals are keyed by a code,
 * prescriptions by an id plus a primary key.
 */
package pdfview;

import com.welrato.ui.base.BasePresenter;

/**
 * Loads a referral letter or a prescription PDF for display, or downloads it to share.
 */
public interface PdfViewerPresenter<V extends PdfViewerMvpView> extends BasePresenter<V> {

    void loadReferralPdf(String referralCode);

    void loadRxPdf(String rxId, String primaryKey);

    void downloadReferralPdf(String referralCode);

    void downloadRxPdf(String rxId, String primaryKey);
}
