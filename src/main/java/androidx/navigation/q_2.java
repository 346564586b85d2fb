package androidx.navigation;

import android.app.Activity;
import android.view.View;

/**
 * Navigation under its short name: finds the NavController of a view.
 */
public final class q_2 {

    public static NavController a(Activity activity, int viewId) {
        return Navigation.findNavController(activity, viewId);
    }

    public static NavController b(View view) {
        return Navigation.findNavController(view);
    }
}
