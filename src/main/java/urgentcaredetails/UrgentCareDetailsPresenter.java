/*
 * Presenter contract of the urgent care details screen. attachView must come first, since the
 * other calls act on the attached view.
 */
package urgentcaredetails;

import com.welrato.models.UrgentCareProviders.UrgentCareModel;

public interface UrgentCareDetailsPresenter<V extends UrgentCareDetailsView> {

    void attachView(V view);

    void onDirectionsPromptRequested();

    void confirmDirections(UrgentCareModel urgentCare);

    void callPhone(CharSequence phoneNumber);

    void cancel();
}
