/*
 * Each thread creates its own Random on first use, so draws need no locking and threads never
 * share a sequence.
 */
package random;

import java.util.Random;

/**
 * Draws from a java.util.Random of each thread's own.
 */
public final class DefaultRandomSource extends RandomSource {
    private final ThreadLocal<Random> random = ThreadLocal.withInitial(Random::new);

    @Override
    public int nextInt(int bound) {
        return random.get().nextInt(bound);
    }
}
