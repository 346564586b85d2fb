package t0;

import androidx.customview.widget.Openable;
import androidx.navigation.ui.AppBarConfiguration;

import java.util.Set;

/**
 * AppBarConfiguration under its short name.
 */
public final class c_2 {
    public final AppBarConfiguration configuration;

    /**
     * The last argument is not used.
     */
    public c_2(Set<Integer> topLevelDestinationIds, Openable openableLayout,
               AppBarConfiguration.OnNavigateUpListener fallbackOnNavigateUpListener, Object unused) {
        configuration = new AppBarConfiguration.Builder(topLevelDestinationIds)
                .setOpenableLayout(openableLayout)
                .setFallbackOnNavigateUpListener(fallbackOnNavigateUpListener)
                .build();
    }
}
