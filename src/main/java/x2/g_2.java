package x2;

import kotlin.jvm.internal.Lambda;

/**
 * Kotlin's Lambda under its short name.
 */
@SuppressWarnings("rawtypes")
public abstract class g_2 extends Lambda {

    public g_2(int arity) {
        super(arity);
    }
}
