package app.education;

import collections.CollectionUtils;

import common.IdPool;

import x2.g_2;
import functions.ValueProvider;

import random.RandomSource;

public final class EducationIdSupplier extends g_2 implements ValueProvider {
    public static final EducationIdSupplier INSTANCE;

    // Picks a random id from the shared pool.
    @Override
    public Object get() {
        IdPool pool = IdPool.INSTANCE;
        // Returns the picked pool element as a boxed int, so callers cast the result to Number.
        return ((Number) CollectionUtils.random(IdPool.ids, RandomSource.DEFAULT)).intValue();
    }

    static {
        INSTANCE = new EducationIdSupplier();
    }

    public EducationIdSupplier() {
        super(0);
    }
}
