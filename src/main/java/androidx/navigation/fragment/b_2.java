package androidx.navigation.fragment;

import android.view.View;

/**
 * ViewBindings under its short name.
 */
public final class b_2 {

    /**
     * The view with the given id under the root, or null.
     */
    public static View h(View rootView, int id) {
        return rootView.findViewById(id);
    }
}
