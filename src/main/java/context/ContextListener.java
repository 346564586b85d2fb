package context;

import android.content.Context;

public interface ContextListener {
    void onContextReady(Context context);
}
