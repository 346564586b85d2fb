package androidx.lifecycle;

import java.util.Set;

/**
 * ViewModelStore under its short name: the owner's store it hands on to.
 */
public final class d0_2 {
    public final ViewModelStore store;

    public d0_2(ViewModelStore store) {
        this.store = store;
    }

    public Set<String> keys() {
        return store.keys();
    }

    public ViewModel get(String key) {
        return store.get(key);
    }
}
