/*
 * A shared no-argument Kotlin function that picks one of IdPool's picture ids through
 * CollectionUtils.random with the default source; Lambda(0) records that it takes no arguments.
 */
package app.other;

import common.IdPool;
import collections.CollectionUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import random.RandomSource;

public final class OtherIdSupplier extends Lambda implements Function0 {
    public static final OtherIdSupplier INSTANCE = new OtherIdSupplier();

    @Override
    public Object invoke() {
        // Returns a random element of IdPool.ids, boxed as Integer. Each call may return a
        // different value.
        return ((Number) CollectionUtils.random(IdPool.ids, RandomSource.DEFAULT)).intValue();
    }

    public OtherIdSupplier() {
        super(0);
    }
}
