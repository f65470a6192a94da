/*
 * Static helpers that read colors, booleans, dimensions, drawables, gravity and strings from the
 * current theme, build two-state color lists, and show or hide the soft keyboard for a
 * MaterialDialog input. Every theme reader except getThemeString obtains a one-attribute
 * TypedArray, reads index 0 with a fallback, and recycles the array in a finally block so it is
 * released even when reading throws. Plain color values go through createColorStateList, which
 * replaces an unset color with textColorPrimary and dims the disabled state.
 */
package app.util.theme;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.IBinder;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;

public class ThemeUtils {

  /**
   * Scales the existing alpha rather than replacing it, and keeps the RGB channels. For example,
   * alpha 255 at 0.4 gives round(102.0) = 102, while an already half-transparent 128 at 0.4 gives
   * round(51.2) = 51.
   */
  public static int withAlpha(@ColorInt int color, float alphaValue) {
    return Color.argb(
            Math.round(alphaValue * Color.alpha(color)),
            Color.red(color),
            Color.green(color),
            Color.blue(color));
  }

  /**
   * Resolves resId and follows references. A plain color value becomes a two-state list through
   * createColorStateList; anything else is loaded as a color state list, using the deprecated
   * Resources call on API 22 and below, where Context.getColorStateList does not exist.
   */
  public static ColorStateList getColorStateListRes(Context context, int resId) {
    final TypedValue value = new TypedValue();
    context.getResources().getValue(resId, value, true);
    if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT
            && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
      return createColorStateList(context, value.data);
    } else {
      if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
        //noinspection deprecation
        return context.getResources().getColorStateList(resId);
      }
      return context.getColorStateList(resId);
    }
  }

  /**
   * A zero base color, which is also what getThemeColor returns for a missing attribute, is
   * replaced by textColorPrimary, so fully transparent black cannot serve as a base. The disabled
   * color keeps 40% of the alpha: opaque 0xFFFF0000 becomes 0x66FF0000, because 0.4 × 255 = 102 =
   * 0x66.
   */
  public static ColorStateList createColorStateList(Context context, int baseColor) {
    final int defaultThemeColor = getThemeColor(context, android.R.attr.textColorPrimary);
    if (baseColor == 0) baseColor = defaultThemeColor;
    // Order matters: ColorStateList picks the first matching state set, so the disabled entry must
    // come before the empty set, which matches every state.
    final int[][] states =
            new int[][] {
                    new int[] {-android.R.attr.state_enabled}, // Disabled
                    new int[] {} // Default enabled state
            };
    final int[] colors =
            new int[] {
                    ThemeUtils.withAlpha(baseColor, 0.4f), // Disabled
                    baseColor // Enabled
            };
    return new ColorStateList(states, colors);
  }

  public static int getColorCompat(Context context, int colorRes) {
    return ContextCompat.getColor(context, colorRes);
  }

  /**
   * Picks black when the primary text color is dark by isDarkColor, and white otherwise. The
   * result keeps 30% of full alpha, so 0.3 × 255 = 76.5 rounds to 77.
   */
  public static int getContrastTextColor(Context context) {
    final boolean lightTheme = isDarkColor(getThemeColor(context, android.R.attr.textColorPrimary));
    return ThemeUtils.withAlpha(lightTheme ? Color.BLACK : Color.WHITE, 0.3f);
  }

  /**
   * Inverse of the mapping in getThemeGravity: CENTER maps to 1, END to 2, and START or any other
   * constant to 0.
   */
  private static int toGravityIndex(GravityEnum gravity) {
    switch (gravity) {
      default:
        return 0;
      case CENTER:
        return 1;
      case END:
        return 2;
    }
  }

  /**
   * The input method service is looked up through the builder's context. A null service or a null
   * window token ends the call without hiding anything.
   */
  public static void hideKeyboard(@NonNull final DialogInterface dialog, @NonNull MaterialDialog.Builder builder) {
    // The dialog must be an MaterialDialog, or the cast throws. Nothing happens when the dialog has no input field.
    final MaterialDialog materialDialog = (MaterialDialog) dialog;
    if (materialDialog.getInputEditText() == null) {
      return;
    }
    final InputMethodManager imm =
            (InputMethodManager) builder.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
    if (imm != null) {
      View v = materialDialog.getCurrentFocus();
      // Uses the focused view's window token and falls back to the dialog view's token when nothing has focus.
      final IBinder binder =
              v != null ? v.getWindowToken() : materialDialog.getView().getWindowToken();
      if (binder != null) imm.hideSoftInputFromWindow(binder, 0);
    }
  }

  /**
   * Weights the 0–255 channels by 0.299, 0.587 and 0.114 and ignores alpha; a color counts as dark
   * when 1 minus the normalized luma is at least 0.5. Pure red gives 1 − 0.299 = 0.701, so it is
   * dark. Pure green gives 1 − 0.587 = 0.413, so it is not.
   */
  public static boolean isDarkColor(@ColorInt int color) {
    return 1 - (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color))
            / 255
            >= 0.5;
  }

  /**
   * A null or empty array returns false. Matching calls equals on each entry, so a null entry
   * throws NullPointerException, while a null element never matches a non-null entry.
   */
  public static <T> boolean containsItem(final T element,final T[] array) {
    if (array==null || array.length==0) {
      return false;
    }
    for (T t : array) {
      if (t.equals(element)) return true;
    }
    return false;
  }

  /**
   * Returns defaultColorStateList when the theme lacks the attribute or it yields neither a color
   * nor a color state list. A plain color is expanded by createColorStateList; otherwise
   * TypedArray.getColorStateList is tried. The finally block recycles the array on every return
   * path, including the early ones.
   */
  public static @NonNull
  ColorStateList resolveColorStateList(
          @NonNull Context context, @AttrRes int colorAttr, @NonNull ColorStateList defaultColorStateList) {

    TypedArray ta = context.getTheme().obtainStyledAttributes(new int[] {colorAttr});

    try {
      final TypedValue value = ta.peekValue(0);
      if (value == null) {
        return defaultColorStateList;
      } else if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT
              && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
        return createColorStateList(context, value.data);
      } else {
        ColorStateList colorStateList = ta.getColorStateList(0);
        if (colorStateList != null) {
          return colorStateList;
        }
      }
    } finally {
      ta.recycle();
    }

    return defaultColorStateList;
  }

  /**
   * A missing or non-boolean attribute reads as false.
   */
  public static boolean getBooleanAttr(Context context, int attrRes) {
    return getBooleanAttrWithDefault(context, attrRes, false);
  }

  public static boolean getBooleanAttrWithDefault(Context context, int attrRes, boolean defaultValue) {
    TypedArray a = context.getTheme().obtainStyledAttributes(new int[] {attrRes});
    try {
      return a.getBoolean(0, defaultValue);
    } finally {
      a.recycle();
    }
  }

  /**
   * A missing attribute yields 0, which createColorStateList treats as unset.
   */
  public static int getThemeColor(Context context, int attrRes) {
    return getThemeColorWithDefault(context, attrRes, 0);
  }

  public static int getThemeColorWithDefault(Context context, int attrRes, int defaultValue) {
    TypedArray a = context.getTheme().obtainStyledAttributes(new int[] {attrRes});
    try {
      return a.getColor(0, defaultValue);
    } finally {
      a.recycle();
    }
  }

  /**
   * Returns -1 when the theme does not define the attribute.
   */
  public static int getThemeDimensionPixelSize(Context context, int attrRes) {
    return getThemeDimensionPixelSizeWithDefault(context, attrRes, -1);
  }

  private static int getThemeDimensionPixelSizeWithDefault(
          Context context, int attrRes, int defaultValue) {
    TypedArray a = context.getTheme().obtainStyledAttributes(new int[] {attrRes});
    try {
      return a.getDimensionPixelSize(0, defaultValue);
    } finally {
      a.recycle();
    }
  }

  public static Drawable getThemeDrawable(Context context, int attrRes) {
    return getThemeDrawableWithDefault(context, attrRes, null);
  }

  private static Drawable getThemeDrawableWithDefault(
          Context context, int attrRes, Drawable defaultValue) {
    TypedArray a = context.getTheme().obtainStyledAttributes(new int[] {attrRes});
    try {
      Drawable result = a.getDrawable(0);
      // With a null default the drawable is returned as is, null included, so getThemeDrawable can
      // return null. Only a null drawable paired with a non-null default falls back.
      return result != null || defaultValue == null ? result : defaultValue;
    } finally {
      a.recycle();
    }
  }

  /**
   * The stored integer is read with the default's index as its fallback, so a missing attribute
   * maps through toGravityIndex back to defaultValue. Unknown integers become START.
   */
  public static GravityEnum getThemeGravity(Context context, int attrRes, GravityEnum defaultValue) {
    TypedArray a = context.getTheme().obtainStyledAttributes(new int[] {attrRes});
    try {
      int themeVal = a.getInt(0, toGravityIndex(defaultValue));
      switch (themeVal) {
        case 1:
          return GravityEnum.CENTER;
        case 2:
          return GravityEnum.END;
        default:
          return GravityEnum.START;
      }
    } finally {
      a.recycle();
    }
  }

  /**
   * Follows references before reading. The result is null when the attribute is missing or holds
   * no string.
   */
  public static String getThemeString(Context context, int attrRes) {
    TypedValue typedvalue = new TypedValue();
    context.getTheme().resolveAttribute(attrRes, typedvalue, true);
    return (String) typedvalue.string;
  }

  public static void setBackgroundDrawable(View view, Drawable drawable) {
    view.setBackground(drawable);
  }

  /**
   * Same preconditions as hideKeyboard. Posting to the input field defers focus and showSoftInput
   * until the field's queued work runs, after this call returns. SHOW_IMPLICIT marks the request
   * as not explicitly made by the user.
   */
  public static void showKeyboard(@NonNull final DialogInterface dialog, @NonNull MaterialDialog.Builder builder) {
    final MaterialDialog materialDialog = (MaterialDialog) dialog;
    if (materialDialog.getInputEditText() == null) {
      return;
    }
    materialDialog
            .getInputEditText()
            .post(
                    new Runnable() {
                      @Override
                      public void run() {
                        materialDialog.getInputEditText().requestFocus();
                        final InputMethodManager imm =
                                (InputMethodManager)
                                        builder.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
                        if (imm != null) {
                          imm.showSoftInput(
                                  materialDialog.getInputEditText(), InputMethodManager.SHOW_IMPLICIT);
                        }
                      }
                    });
  }
}
