package util;

import java.util.List;

import dagger.hilt.EntryPoints;
import kotlin.collections.CollectionsKt;

public final class Utils {

    public static <T> List<T> listOf(T... items) {
        return CollectionsKt.listOf(items);
    }

    public static <T> List<T> listOfOne(T item) {
        return CollectionsKt.listOf(item);
    }

    public static void checkState(boolean condition, String message) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    /**
     * The entry point of the given type from the component of a Hilt activity, fragment or
     * application.
     */
    public static <T> T entryPoint(Object component, Class<T> entryPoint) {
        return EntryPoints.get(component, entryPoint);
    }
}
