/*
 * Actions the details presenter asks of its screen; openUri and dialPhone receive ready-made URIs.
 */
package urgentcaredetails;

import android.net.Uri;

public interface UrgentCareDetailsView {

    void showDirectionsPrompt();

    void openUri(Uri uri);

    void dialPhone(Uri phoneNumberUri);

    void dismiss();
}
