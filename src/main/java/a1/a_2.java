package a1;

import java.util.Set;

import kotlin.collections.ArraysKt;

/**
 * Kotlin's setOf under its short name.
 */
public final class a_2 {

    public static <T> Set<T> D(T[] elements) {
        return ArraysKt.toSet(elements);
    }
}
