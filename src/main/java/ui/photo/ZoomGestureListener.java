package ui.photo;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * Double tap cycles the zoom through three targets. Single tap passes the touch point to w() when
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
            float scale = this.photoView.x();
            float x = ev.getX();
            float y = ev.getY();
            // Below t() goes to t(). From t() up to s() goes to s(). At or above s(), the zoom
            // returns to u().
            if (scale < this.photoView.t()) {
                this.photoView.E(this.photoView.t(), x, y, true);
            }
            else if (scale >= this.photoView.t() && scale < this.photoView.s()) {
                this.photoView.E(this.photoView.s(), x, y, true);
            }
            else {
                this.photoView.E(this.photoView.u(), x, y, true);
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

        ImageView imageView = this.photoView.p();
        this.photoView.v();
        if (this.photoView.w() != null) {
            this.photoView.w().a(imageView, e.getX(), e.getY());
        }

        // Returns false, so the single tap is never consumed here.
        return false;
    }


}
