/*
 * Supplies int ids for education items as a shared no-argument Kotlin function: each invoke passes
 * IdPool.ids and RandomSource.DEFAULT to CollectionUtils.random and unboxes the returned Number to
 * int.
 */
package app.education;

import collections.CollectionUtils;

import common.IdPool;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import random.RandomSource;

public final class EducationIdSupplier extends Lambda implements Function0 {
    public static final EducationIdSupplier INSTANCE;

    // Picks a random id from the shared pool.
    @Override
    public Object invoke() {
        return ((Number) CollectionUtils.random(IdPool.ids, RandomSource.DEFAULT)).intValue();
    }

    static {
        INSTANCE = new EducationIdSupplier();
    }

    public EducationIdSupplier() {
        super(0);
    }
}
