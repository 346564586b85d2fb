/*
 * Injects a BaseActivity's fields once, when its context first becomes available, by asking the
 * activity's generated component to inject it as a MainActivity.
 */
package app.bluetooth;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import ru.telvozo.bearofudmurty.MainActivity;

public class ActivityInjector implements OnContextAvailableListener {

    public final BaseActivity activity;

    public ActivityInjector(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The flag is set before injecting, so any later context callback skips the work; the
        // activity must be a MainActivity or the cast throws ClassCastException.
        if (!activity.injected) {
            // Checks if this activity is already injected
            activity.injected = true;
            // Perform field injection
            ((ActivityInjectable) activity.generatedComponent()).inject((MainActivity) activity);
        }
    }
}
