/*
 * RandomSource.DEFAULT is taken once, when its class loads, from RandomSourceProvider, which is a
 * subclass of this class.
 */
package platform;

import app.suppress.ThrowableSuppressor;
import random.RandomSource;

/**
 * What the platform gives; its random source is the suppressor's unless overridden.
 */
public class Platform extends ThrowableSuppressor {

    public RandomSource createRandomSource() {
        return newRandomSource();
    }
}
