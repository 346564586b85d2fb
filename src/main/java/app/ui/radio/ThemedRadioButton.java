package app.ui.radio;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.navigation.fragment.ColorUtils;

import resources.ColorResources;

import ru.telvozo.bearofudmurty.R;

import styleable.Styleables;

import styling.StyledAttributes;

import theme.ThemeOverlay;

public class ThemedRadioButton extends AppCompatRadioButton {

    /**
     * Row order matters: colors in getMaterialThemeColorsTintList are indexed to these rows, and a
     * ColorStateList uses the first matching row. A negated id means that state must be absent.
     */
    public static final int[][] CHECKED_STATES =
            new int[][] {
                    new int[] {android.R.attr.state_enabled, android.R.attr.state_checked},
                    new int[] {android.R.attr.state_enabled, -android.R.attr.state_checked},
                    new int[] {-android.R.attr.state_enabled, android.R.attr.state_checked},
                    new int[] {-android.R.attr.state_enabled, -android.R.attr.state_checked}
            };

    public ColorStateList materialTintList;
    public boolean useMaterialThemeColors;

    public ThemedRadioButton(Context context, AttributeSet attrs) {

        // The theme overlay wraps the context before super runs, so the base class resolves its
        // style through it.
        super(
                ThemeOverlay.wrap(context, attrs, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton),
                attrs,
                R.attr.radioButtonStyle);


        // Re-read so the attributes below resolve against the wrapped context, not the caller's.
        context = getContext();

        TypedArray attributes =
                StyledAttributes.obtain(
                        context,
                        attrs,
                        Styleables.RADIO_BUTTON,
                        R.attr.radioButtonStyle,
                        R.style.Widget_MaterialComponents_CompoundButton_RadioButton);
        // Indices 0 and 1 follow the order of Styleables.RADIO_BUTTON. An explicit tint is applied
        // here, at construction.
        if (attributes.hasValue(0)) {
            setButtonTintList(ColorResources.getColorStateList(context, attributes, 0));
        }

        // This is only stored here. The theme tint is applied later, in onAttachedToWindow.
        useMaterialThemeColors = attributes.getBoolean(1, false);

        attributes.recycle();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Theme colors apply only when no tint is set, so a tint from attributes is not
        // overwritten.
        if (useMaterialThemeColors && getButtonTintList() == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        // Passing false clears the tint entirely, including one that came from attributes.
        setButtonTintList(useMaterialThemeColors ? getMaterialThemeColorsTintList() : null);
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        // Built once and cached. Theme colors that change after the first call are not picked up.
        if (materialTintList == null) {
            int colorControlActivated = ColorUtils.getColor(this, R.attr.colorControlActivated);
            int colorOnSurface = ColorUtils.getColor(this, R.attr.colorOnSurface);
            int colorSurface = ColorUtils.getColor(this, R.attr.colorSurface);

            int[][] states = CHECKED_STATES;
            int[] colors = new int[states.length];
            // Each entry layers a theme color over colorSurface with the given fraction. Both
            // disabled rows share 0.38 whatever the checked state.
            colors[0] = ColorUtils.layer(colorSurface, colorControlActivated, 1.0f);
            colors[1] = ColorUtils.layer(colorSurface, colorOnSurface, 0.54f);
            colors[2] = ColorUtils.layer(colorSurface, colorOnSurface, 0.38f);
            colors[3] = ColorUtils.layer(colorSurface, colorOnSurface, 0.38f);

            materialTintList = new ColorStateList(states, colors);
        }
        return materialTintList;
    }

}
