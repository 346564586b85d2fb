/*
 * List helpers that take their randomness from a RandomSource chosen by the caller.
 */
package collections;

import java.util.List;

import random.RandomSource;

public final class CollectionUtils {

    /**
     * An element of the list drawn with the source.
     */
    public static Object random(List<?> items, RandomSource source) {
        // For three items, a draw of 2 returns the last item.
        return items.get(source.nextInt(items.size()));
    }
}
