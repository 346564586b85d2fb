package w2;

import kotlin.jvm.functions.Function1;

/**
 * Kotlin's Function1 under its short name: n() is invoke().
 */
@SuppressWarnings("rawtypes")
public interface l_2 extends Function1 {
    Object n(Object value);

    @Override
    default Object invoke(Object value) {
        return n(value);
    }
}
