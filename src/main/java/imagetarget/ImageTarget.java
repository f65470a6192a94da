package imagetarget;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.ImageSize;

/**
 * Accepts a decoded image after a loading operation completes.
 */
public interface ImageTarget {
    /**
     * Returns the view of the target.
     *
     * @return  The view.
     */
    public View getView();

    /**
     * Returns an id that identifies the target.
     *
     * @return  The id.
     */
    public int getId();

    /**
     * Returns the dimensions to use for the target.
     *
     * @return  The size to use for the target.
     */
    public ImageSize getSize();

    /**
     * Returns the maximum width of the ImageTarget.
     *
     * @return  The width in pixels of the ImageTarget.
     */
    public int getMaxWidth();

    /**
     * Returns the maximum height of the ImageTarget.
     *
     * @return  The height in pixels of the ImageTarget.
     */
    public int getMaxHeight();

    /**
     * Indicates if the loading operation has completed.
     *
     * @return  True if the load finished, otherwise false.
     */
    public boolean isFinished();

    /**
     * Sets a Bitmap to display in the ImageTarget.
     *
     * @param bitmap    The Bitmap to use.
     */
    public boolean setBitmap(Bitmap bitmap);

    /**
     * Sets a Drawable to display in the ImageTarget.
     *
     * @param drawable  The drawable to display.
     */
    public boolean setDrawable(Drawable drawable);
}
