/*
 * Declares the ID card screen's presenter actions: loading cards, tracking the pager position,
 * adding to Google Wallet, saving card images and submitting card updates.
 */
package idcard;

import android.app.Activity;
import android.content.Context;

import com.welrato.data.network.model.CardUpdate;
import com.welrato.ui.base.BasePresenter;
import com.welrato.ui.base.BaseView;

public interface IdCardPresenter<V extends BaseView> extends BasePresenter<V> {
    void requestIdCards();
    void onCardPositionChanged(int selectedPagerIndex);

    void addToGoogleWallet(Activity activity);
    void saveIdCardToGallery(Context applicationContext);

    void submitCardUpdate(CardUpdate cardUpdate);
}
