package androidx.navigation.fragment;

import android.view.View;

import com.google.android.material.color.MaterialColors;

/**
 * Theme colours, handed on to material's MaterialColors.
 */
public final class ColorUtils {

    public static int getColor(View view, int colorAttribute) {
        return MaterialColors.getColor(view, colorAttribute);
    }

    public static int layer(int backgroundColor, int overlayColor, float overlayAlpha) {
        return MaterialColors.layer(backgroundColor, overlayColor, overlayAlpha);
    }
}
