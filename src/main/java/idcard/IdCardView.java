/*
 * Declares what the ID card presenter needs from its screen: showing card images, requests,
 * not-found, empty and permission states, and switching the request and save controls. It also
 * supplies the card bitmaps, the image size and a Context.
 */
package idcard;

import android.content.Context;
import android.graphics.Bitmap;

import com.welrato.data.network.model.IdCardRequest;
import com.welrato.ui.base.BaseView;

import java.util.ArrayList;

public interface IdCardView extends BaseView {
    void showPermissionDenied();
    void showCardNotFound();
    void showRequests(ArrayList<IdCardRequest> results);
    void showEmptyRequests(boolean isEmpty);

    void setRequestEnabled(boolean requestEnabled);
    void setSaveEnabled(boolean saveEnabled);

    void setRequestButtonVisible(boolean requestButtonVisible);

    void showIdCardImages(Bitmap bitmap, Bitmap bitmap2);
    void showCardPosition(int position);
    Bitmap getBackBitmap();
    Bitmap getFrontBitmap();
    int getImageSize();
    Context getContext();
}
