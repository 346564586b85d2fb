package styleable;

import com.google.android.material.R;

public final class Styleables {
    /**
     * buttonTint at 0, useMaterialThemeColors at 1.
     */
    public static final int[] RADIO_BUTTON = R.styleable.MaterialRadioButton;
}
