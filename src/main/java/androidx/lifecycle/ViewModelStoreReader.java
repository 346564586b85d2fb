/*
 * Lets code outside androidx.lifecycle list a store's keys and fetch each model; StateDumperImpl
 * prints stores this way.
 */
package androidx.lifecycle;

import java.util.Set;

/**
 * Reads the keys and view models of a store, which ViewModelStore keeps to its package.
 */
public final class ViewModelStoreReader {

    public static Set<String> keys(ViewModelStore store) {
        return store.keys();
    }

    public static ViewModel get(ViewModelStore store, String key) {
        return store.get(key);
    }
}
