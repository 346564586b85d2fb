package w2;

import functions.Action;

/**
 * Kotlin's Function0 under its short name: a() is invoke().
 */
@SuppressWarnings("rawtypes")
public interface a_2 extends Action {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
