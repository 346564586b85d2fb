package app.navigation;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.core.app.NavUtils;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Utility class for constructing synthetic back stacks for cross-task navigation
 */
public final class TaskStackBuilder implements Iterable<Intent> {
    private static final String TAG = "TaskStackBuilder";

    public final ArrayList<Intent> intents = new ArrayList<Intent>();
    public final Context context;

    public TaskStackBuilder(Context context) {
        this.context = context;
    }

    /**
     * Add a new Intent to the task stack, preceded by the parent chain of the activity it
     * targets when that activity can be resolved.
     *
     * @param nextIntent the Intent to add
     * @return This TaskStackBuilder for method chaining
     */
    public TaskStackBuilder addNextIntent(Intent nextIntent) {
        ComponentName component = nextIntent.getComponent();
        // An implicit intent is resolved through the package manager. If nothing resolves, the
        // intent is appended with no parent chain.
        if (component == null) {
            component = nextIntent.resolveActivity(context.getPackageManager());
        }
        if (component != null) {
            addParentStack(component);
        }
        intents.add(nextIntent);
        return this;
    }

    /**
     * Add the chain of parent activity Intents of the given component to the task stack.
     *
     * @param componentName component name of the activity at the top of the chain
     * @return This TaskStackBuilder for method chaining
     */
    public TaskStackBuilder addParentStack(ComponentName componentName) {
        // Every parent is inserted at the same index, so each newly found ancestor lands before
        // the previous one. For A→B→C starting at C, this yields [A, B], then addNextIntent
        // appends C.
        final int insertAt = intents.size();
        try {
            Intent parent = null;
            Context ctx = context;
            do {
                parent = NavUtils.getParentActivityIntent(ctx, componentName);
                if (parent == null) break;
                intents.add(insertAt, parent);
                ctx = context;
                componentName = parent.getComponent();
            } while (true);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "Bad ComponentName while traversing activity parent metadata");
            // A component that cannot be found while walking the parents is treated as a caller
            // error and rethrown unchecked.
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    /**
     * Start the task stack constructed by this builder.
     */
    public void startActivities() {

        // Index 0 below needs at least one intent.
        if (intents.isEmpty()) {
            throw new IllegalStateException(
                    "No intents added to TaskStackBuilder; cannot startActivities");
        }

        Intent[] intents = this.intents.toArray(new Intent[this.intents.size()]);
        // Only the root intent gets these flags, on a copy so the stored intent is unchanged. The
        // whole stack starts in a fresh, cleared task that returns to home.
        intents[0] = new Intent(intents[0])
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
                        | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
        ContextCompat.startActivities(context, intents, null);
    }

    /**
     * @see java.lang.Iterable#iterator()
     */
    @Override
    @Deprecated
    public Iterator<Intent> iterator() {
        // A live iterator over the internal list, so removing through it changes the stack.
        return intents.iterator();
    }

}
