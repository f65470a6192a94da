/*
 * Actions for the address-edit screen: filling and validating the form, submitting an address,
 * toggling the share-with-state flag, and cancelling; setDemographic supplies the record.
 */
package demographic;

import com.welrato.data.network.model.Address;
import com.welrato.data.network.model.ResponseDemographic;
import com.welrato.ui.base.BasePresenter;
import com.welrato.ui.base.BaseView;

public interface DemographicPresenter<V extends BaseView> extends BasePresenter<V> {

    void updateAddress(Address address);

    void populateAddress();

    void validateAddress();

    void setDemographic(ResponseDemographic demographic);

    void onCancel();

    void initShareData();

    void toggleShareData();
}
