/*
 * Radio button that applies Material theme tinting. The constructor wraps the context in a theme
 * overlay, then reads an explicit buttonTint and the useMaterialThemeColors flag from the
 * attributes. When the flag is set and no tint was given, attaching to a window installs a
 * four-state tint list, built lazily from theme colors. setUseMaterialThemeColors can switch this
 * on or off later.
 */
package app.ui.theme;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.widget.CompoundButtonCompat;

import com.google.android.material.internal.ThemeEnforcement;

import com.google.android.material.R;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;

/**
 * A radiobutton that makes it easy to apply theme tint colors.
 */
public class ThemedRadioButton extends AppCompatRadioButton {

    /**
     * Default style that MaterialThemeOverlay.wrap and the attribute lookup fall back to when neither XML
     * nor the theme sets one.
     */
    private static final int defStyleRes = R.style.Widget_MaterialComponents_CompoundButton_RadioButton;

    /**
     * The order must match the colors array in getMaterialThemeColorsTintList: enabled checked,
     * enabled unchecked, disabled checked, disabled unchecked. ColorStateList uses the first
     * matching set, and a negative attribute means that state must be absent.
     */
    private static final int[][] stateColorStates = new int[][]{
            {android.R.attr.state_enabled, android.R.attr.state_checked},
            {android.R.attr.state_enabled, -android.R.attr.state_checked},
            {-android.R.attr.state_enabled, android.R.attr.state_checked},
            {-android.R.attr.state_enabled, -android.R.attr.state_checked}
    };

    /** Optional overrides to let the radio button use colors from the material theme */
    private boolean useMaterialThemeColors;
    private ColorStateList materialThemeTintList;

    public ThemedRadioButton(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.radioButtonStyle);
    }

    public ThemedRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(MaterialThemeOverlay.wrap(context, attrs, defStyleAttr, defStyleRes), attrs, defStyleAttr);

        // getContext returns the overlay-wrapped context passed to super, so attributes and colors
        // resolve against the overlay theme.
        Context newContext = getContext();
        TypedArray attrList = ThemeEnforcement.obtainStyledAttributes(newContext, attrs,
                R.styleable.MaterialRadioButton, defStyleAttr, defStyleRes);

        if (attrList.hasValue(R.styleable.MaterialRadioButton_buttonTint)) {
            ColorStateList checkMarkTint =
                    MaterialResources.getColorStateList(newContext, attrList, R.styleable.MaterialRadioButton_buttonTint);
            CompoundButtonCompat.setButtonTintList(this, checkMarkTint);
        }

        useMaterialThemeColors = attrList.getBoolean(R.styleable.MaterialRadioButton_useMaterialThemeColors, false);
        // Recycling returns the TypedArray to its pool, so no attribute may be read from it
        // afterward.
        attrList.recycle();
    }

    /**
     * The list is built once and cached, so later calls return the same list even if the theme
     * changes. Each color layers a theme color over colorSurface: the checked-enabled state uses
     * full colorControlActivated, unchecked-enabled uses colorOnSurface at 0.54 alpha, and both
     * disabled states use colorOnSurface at 0.38.
     */
    private ColorStateList getMaterialThemeColorsTintList() {
        if (materialThemeTintList == null) {
            int colorControlActivated = MaterialColors
                    .getColor(this, R.attr.colorControlActivated);
            int colorOnSurface = MaterialColors
                    .getColor(this, R.attr.colorOnSurface);
            int colorSurface = MaterialColors
                    .getColor(this, R.attr.colorSurface);
            int[][] states = stateColorStates;
            int[] colors = new int[states.length];
            colors[0] = MaterialColors.layer(colorSurface, colorControlActivated, 1f);
            colors[1] = MaterialColors.layer(colorSurface, colorOnSurface, 0.54f);
            colors[2] = MaterialColors.layer(colorSurface, colorOnSurface, 0.38f);
            colors[3] = MaterialColors.layer(colorSurface, colorOnSurface, 0.38f);
            materialThemeTintList = new ColorStateList(states, colors);
        }
        return materialThemeTintList;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A buttonTint set in the constructor leaves the tint list non-null, so an explicit XML
        // tint wins over theme colors.
        if (useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    /**
     * Passing false clears the button tint entirely, including one that came from buttonTint,
     * rather than restoring it.
     */
    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        CompoundButtonCompat.setButtonTintList(this,
                useMaterialThemeColors ? getMaterialThemeColorsTintList() : null);
    }
}
