package ui.photo;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * Double tap cycles the zoom through three targets. Single tap passes the touch point to the view-tap listener when
 * one is set.
 */
public class ZoomGestureListener implements GestureDetector.OnDoubleTapListener {

    private PhotoViewAttacher photoView;

    public ZoomGestureListener(PhotoViewAttacher photoView) {
        setPhotoView(photoView);
    }

    public void setPhotoView(PhotoViewAttacher photoView) {
        this.photoView = photoView;
    }

    @Override
    public boolean onDoubleTap(MotionEvent ev) {

        // With no view attached, the double tap is left unconsumed.
        if (this.photoView == null) {
            return false;
        }

        try {
            float scale = this.photoView.getScale();
            float x = ev.getX();
            float y = ev.getY();
            // Below the medium scale goes to medium. From medium up to maximum goes to maximum. At or above maximum, the zoom
            // returns to the minimum.
            if (scale < this.photoView.getMediumScale()) {
                this.photoView.setScale(this.photoView.getMediumScale(), x, y, true);
            }
            else if (scale >= this.photoView.getMediumScale() && scale < this.photoView.getMaximumScale()) {
                this.photoView.setScale(this.photoView.getMaximumScale(), x, y, true);
            }
            else {
                this.photoView.setScale(this.photoView.getMinimumScale(), x, y, true);
            }
        } catch (
                ArrayIndexOutOfBoundsException e) {
        }
        // Whenever a view is attached, the tap is reported as handled, even if the zoom call
        // threw.
        return true;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {

        if (this.photoView == null) {
            return false;
        }

        ImageView imageView = this.photoView.getImageView();
        this.photoView.getDisplayRect();
        if (this.photoView.getOnViewTapListener() != null) {
            this.photoView.getOnViewTapListener().onViewTap(imageView, e.getX(), e.getY());
        }

        // Returns false, so the single tap is never consumed here.
        return false;
    }


}
