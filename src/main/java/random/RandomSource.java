/*
 * Subclasses differ only in nextInt. DEFAULT is made once, at class load, and is the source
 * OtherIdSupplier passes to CollectionUtils.random.
 */
package random;

import app.provider.RandomSourceProvider;

/**
 * Draws random numbers. DEFAULT draws through the platform's source.
 */
public abstract class RandomSource {
    public static final RandomSource DEFAULT = new RandomSourceProvider().createRandomSource();

    /**
     * A number from 0 up to, and not including, the bound.
     */
    public abstract int nextInt(int bound);
}
