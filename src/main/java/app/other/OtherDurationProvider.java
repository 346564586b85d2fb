package app.other;

import common.IdPool;
import collections.CollectionUtils;
import functions.NoArgFunction;
import x2.g_2;
import random.RandomSource;

public final class OtherDurationProvider extends g_2 implements NoArgFunction {
    public static final OtherDurationProvider INSTANCE = new OtherDurationProvider();

    @Override
    public Object getDuration() {
        // Returns a random element of IdPool.ids, boxed as Integer. Each call may return a
        // different value.
        return ((Number) CollectionUtils.random(IdPool.ids, RandomSource.DEFAULT)).intValue();
    }

    public OtherDurationProvider() {
        super(0);
    }
}
