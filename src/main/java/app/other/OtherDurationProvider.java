package app.other;

import base.Images;
import collections.CollectionUtils;
import functions.NoArgFunction;
import lambdas.FunctionBase;
import random.RandomSource;

public final class OtherDurationProvider extends FunctionBase implements NoArgFunction {
    public static final OtherDurationProvider INSTANCE = new OtherDurationProvider();

    @Override
    public Object getDuration() {
        // Returns a random element of Images.ids, boxed as Integer. Each call may return a
        // different value.
        return ((Number) CollectionUtils.random(Images.ids, RandomSource.DEFAULT)).intValue();
    }

    public OtherDurationProvider() {
        super(0);
    }
}
