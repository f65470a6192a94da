/*
 * Adapts an ImageView for Universal Image Loader. When the view has no measured size yet, the
 * target size comes from the ImageView's maximum width and height, read by reflection. The scale
 * type comes from the view itself while it is still referenced.
 */
package imagetarget;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.ViewScaleType;
import com.nostra13.universalimageloader.core.imageaware.ViewAware;
import com.nostra13.universalimageloader.utils.L;

import java.lang.reflect.Field;

public class ImageViewTarget extends ViewAware {

    public ImageViewTarget(ImageView imageView){
        super(imageView);
    }

    // Reads a private int field of ImageView; returns 0 when unset or unreadable
    private static int readFieldInt(Object object, String fieldName) {
        int result = 0;
        try {
            Field field = ImageView.class.getDeclaredField(fieldName);
            field.setAccessible(true);

            int fieldValue = (int) field.get(object);
            // The bounds check drops non-positive values and Integer.MAX_VALUE, so an unbounded
            // maximum also yields 0.
            if (fieldValue > 0 && fieldValue < Integer.MAX_VALUE) {
                result = fieldValue;
            }
        } catch (Exception e) {
            L.e(e);
        }

        return result;
    }

    @Override
    public int getHeight() {
        int target = super.getHeight();

        // The fallback applies only when the inherited size is not positive; e.g. 0 from super
        // with mMaxHeight 300 gives 300, and a released view keeps the 0.
        if(target <= 0){
            ImageView view = (ImageView)viewRef.get();
            if(view != null) {
                return readFieldInt(view, "mMaxHeight");
            }
        }

        return target;
    }

    @Override
    public int getWidth() {
        int target = super.getWidth();

        // Same fallback as getHeight, using mMaxWidth.
        if(target <= 0){
            ImageView view = (ImageView)viewRef.get();
            if(view != null) {
                return readFieldInt(view, "mMaxWidth");
            }
        }

        return target;
    }

    @Override
    public ViewScaleType getScaleType() {
        ImageView view = (ImageView)viewRef.get();
        // While the view is still referenced its own scale type wins; otherwise the inherited
        // value is used.
        if(view != null) {
            return ViewScaleType.fromImageView(view);
        }

        return super.getScaleType();
    }

    @Override
    protected void setImageBitmapInto(Bitmap bitmap, View v) {
        ((ImageView)v).setImageBitmap(bitmap);
    }

    @Override
    protected void setImageDrawableInto(Drawable drawable, View v) {
        ((ImageView)v).setImageDrawable(drawable);

        // Animated drawables are started here, since setting one on the view does not run its
        // frames.
        if(drawable instanceof AnimationDrawable){
            ((AnimationDrawable)drawable).start();
        }
    }

    @Override
    public ImageView getWrappedView(){
        return (ImageView) super.getWrappedView();
    }
}
