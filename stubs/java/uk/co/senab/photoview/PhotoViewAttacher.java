// Stand-in for PhotoViewAttacher of the PhotoView library (chrisbanes/PhotoView 1.x), which no
// registry serves: fits the image to its ImageView (centred, whole), as the library does at the
// start, and keeps a zoom scale on top of that fit, about a focal point; touches on the view go through a GestureDetector whose double-tap listener is
// the app's copy of the library's default one (ui.photo.ZoomGestureListener: double tap zooms, single
// tap reaches the view-tap listener). Only the members the app calls.
package uk.co.senab.photoview;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.View;
import android.widget.ImageView;

import ui.photo.ZoomGestureListener;

public class PhotoViewAttacher {

    public interface OnViewTapListener {
        void onViewTap(View view, float x, float y);
    }

    private static final float MIN_SCALE = 1.0f;
    private static final float MID_SCALE = 1.75f;
    private static final float MAX_SCALE = 3.0f;

    private final ImageView imageView;
    /** The fit of the image to the view, and the zoom on top of it (its scale is getScale). */
    private final Matrix baseMatrix = new Matrix();
    private final Matrix matrix = new Matrix();
    private OnViewTapListener onViewTapListener;

    public PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.addOnLayoutChangeListener((view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                fit();
            }
        });
        // Only tap and double-tap gestures are handled here; the library also drags, flings and
        // pinch-zooms the image.
        GestureDetector gestures = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener());
        gestures.setOnDoubleTapListener(new ZoomGestureListener(this));
        imageView.setOnTouchListener((view, event) -> {
            if (imageView.getDrawable() == null) {
                return false;
            }
            gestures.onTouchEvent(event);
            return true;
        });
    }

    public ImageView getImageView() {
        return imageView;
    }

    public float getMinimumScale() {
        return MIN_SCALE;
    }

    public float getMediumScale() {
        return MID_SCALE;
    }

    public float getMaximumScale() {
        return MAX_SCALE;
    }

    public float getScale() {
        float[] values = new float[9];
        matrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /** Zooms to the scale, keeping the focal point in place. Animation is not played here. */
    public void setScale(float scale, float focalX, float focalY, boolean animate) {
        // Any scale is applied here. The library leaves the image unchanged when the scale lies
        // outside the minimum to maximum range. After each change it also keeps the image's edges
        // within the view.
        float factor = scale / getScale();
        matrix.postScale(factor, factor, focalX, focalY);
        draw();
    }

    /** The drawable's bounds as drawn, or null when the view has no drawable. */
    public RectF getDisplayRect() {
        Drawable d = imageView.getDrawable();
        if (d == null) {
            return null;
        }
        RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        drawMatrix().mapRect(rect);
        return rect;
    }

    /** Starts the view's new drawable fitted to the view, at the minimum scale. */
    public void update() {
        matrix.reset();
        fit();
    }

    /** Fits the whole drawable in the view's room inside its padding, centred; again when the view's size changes. */
    private void fit() {
        Drawable d = imageView.getDrawable();
        int width = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
        int height = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
        baseMatrix.reset();
        if (d != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0 && width > 0 && height > 0) {
            baseMatrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                    new RectF(0, 0, width, height), Matrix.ScaleToFit.CENTER);
        }
        draw();
    }

    private Matrix drawMatrix() {
        Matrix drawn = new Matrix(baseMatrix);
        drawn.postConcat(matrix);
        return drawn;
    }

    private void draw() {
        imageView.setImageMatrix(drawMatrix());
    }

    public OnViewTapListener getOnViewTapListener() {
        return onViewTapListener;
    }

    public void setOnViewTapListener(OnViewTapListener listener) {
        this.onViewTapListener = listener;
    }
}
