/*
 * View of the My Doctor host; it opens the Ask screen on request.
 */
package mydoctor;

import com.welrato.ui.base.BaseView;

public interface MyDoctorView extends BaseView {

    void openAskIEHP();
}
