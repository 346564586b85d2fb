/*
 * Replaces Platform's random source with one backed by ThreadLocalRandom; RandomSource.DEFAULT is
 * built through this class.
 */
package app.provider;

import platform.Platform;
import platformrandom.PlatformRandomSource;
import random.RandomSource;

/**
 * Returns a new PlatformRandomSource on every call.
 */
public class RandomSourceProvider extends Platform {

    @Override
    public RandomSource createRandomSource() {
        return new PlatformRandomSource();
    }

}
