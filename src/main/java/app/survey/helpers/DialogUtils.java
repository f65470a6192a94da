/*
 * Static helpers for user feedback: toasts go through SessionManager.showToast with a long or
 * short duration, and showImageDialog builds an alert that shows one drawable with a title and an
 * OK button.
 */
package app.survey.helpers;

import android.content.Context;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.welrato.R;

import session.SessionManager;

public class DialogUtils {
    /**
     * Does nothing for a null context or a resource id of zero or less. The prefix string is
     * joined directly to the text with no separator, so any spacing must come from the prefix or
     * the text.
     */
    public static void showPrefixedLongToast(Context context, String toastText, int prefixResourceId) {
        if (context == null || prefixResourceId <= 0)
            return;
        showLongToast(context, context.getString(prefixResourceId) + toastText);
    }
    public static void showImageDialog(Context context, int resourceId,String title) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setIcon(R.drawable.ic_help);
        // The OK button only dismisses the dialog; no other action is attached.
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });

        ImageView image = new ImageView(context);
        image.setImageResource(resourceId);
        RelativeLayout.LayoutParams imageParams =
                new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT );
        image.setLayoutParams(imageParams);

        // The image sits inside a RelativeLayout that is added at match-parent size, and that
        // layout is the view handed to the dialog.
        RelativeLayout layout = new RelativeLayout(context);
        layout.addView( image,
                new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));

        builder.setView(layout);
        builder.show();
    }

    public static void showLongToast(Context context, String toastText) {
        SessionManager.showToast(context, toastText, Toast.LENGTH_LONG);
    }

    public static void showShortToast(Context context, String toastText) {
        SessionManager.showToast(context, toastText, Toast.LENGTH_SHORT);
    }
}
