package o2;

import kotlin.Lazy;

/**
 * Kotlin's Lazy under its short name.
 */
public final class b_2<T> implements Lazy<T> {
    public final Lazy<T> lazy;

    public b_2(Lazy<T> lazy) {
        this.lazy = lazy;
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
