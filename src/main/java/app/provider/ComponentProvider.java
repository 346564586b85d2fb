package app.provider;

import platform.Platform;
import platformrandom.PlatformRandomSource;
import random.RandomSource;

/**
 * Returns a new PlatformRandomSource on every call.
 */
public class ComponentProvider extends Platform {

    @Override
    public RandomSource createComponent() {
        return new PlatformRandomSource();
    }

}
