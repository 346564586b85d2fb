package dagger.hilt.android.internal.managers;

import android.app.Activity;

/**
 * ActivityComponentManager under its short name: e() is the activity's component.
 */
public final class a_2 extends ActivityComponentManager {

    public a_2(Activity activity) {
        super(activity);
    }

    public Object e() {
        return generatedComponent();
    }
}
