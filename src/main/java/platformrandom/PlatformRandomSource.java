/*
 * Holds no state: ThreadLocalRandom.current() is fetched on every call, so each calling thread
 * uses its own generator.
 */
package platformrandom;

import java.util.concurrent.ThreadLocalRandom;

import random.RandomSource;

/**
 * Draws from the platform's ThreadLocalRandom.
 */
public final class PlatformRandomSource extends RandomSource {

    @Override
    public int nextInt(int bound) {
        return ThreadLocalRandom.current().nextInt(bound);
    }
}
