// Stand-in for PhotoViewAttacher of the PhotoView library (chrisbanes/PhotoView 1.x), which no
// registry serves: keeps a zoom scale for an ImageView and draws the image through a matrix scaled
// about a focal point; touches on the view go through a GestureDetector whose double-tap listener is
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
    private final Matrix matrix = new Matrix();
    private OnViewTapListener onViewTapListener;

    public PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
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
        float factor = scale / getScale();
        matrix.postScale(factor, factor, focalX, focalY);
        imageView.setImageMatrix(matrix);
    }

    /** The drawable's bounds as drawn, or null when the view has no drawable. */
    public RectF getDisplayRect() {
        Drawable d = imageView.getDrawable();
        if (d == null) {
            return null;
        }
        RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        matrix.mapRect(rect);
        return rect;
    }

    /** Starts the view's new drawable at the minimum scale. */
    public void update() {
        matrix.reset();
        imageView.setImageMatrix(matrix);
    }

    public OnViewTapListener getOnViewTapListener() {
        return onViewTapListener;
    }

    public void setOnViewTapListener(OnViewTapListener listener) {
        this.onViewTapListener = listener;
    }
}
