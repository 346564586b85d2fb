/*
 * Marks one throwable as suppressed by another by calling Throwable.addSuppressed through
 * reflection, looked up once when SuppressMethodHolder is first used; if no such method is found
 * the call does nothing. Failures from the call are rethrown unchanged.
 */
package app.suppress;

import java.lang.reflect.Method;

import random.DefaultRandomSource;
import random.RandomSource;

public class ThrowableSuppressor {

    public void suppress(Throwable suppressing, Throwable suppressed) {
        try {
            Method addSuppressedMethod = SuppressMethodHolder.addSuppressedMethod;
            if(addSuppressedMethod != null) {
                // Passing the same throwable twice or a null suppressed one makes addSuppressed
                // throw, and reflection wraps that in InvocationTargetException, which is what
                // gets rethrown.
                addSuppressedMethod.invoke(suppressing, suppressed);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public RandomSource newRandomSource() {
        return new DefaultRandomSource();
    }

    // Rethrows the given throwable as is, without declaring or wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and never checked, so checked exceptions leave undeclared; the
        // method never returns normally.
        throw (T) thrown;
    }

    public static final class SuppressMethodHolder {
        public static final Method addSuppressedMethod;

        static {
            Method foundMethod = null;
            // getMethods includes inherited public methods; a match needs the name and a single
            // Throwable parameter.
            for (Method throwableMethod : Throwable.class.getMethods()) {
                boolean isAddSuppressed = throwableMethod.getName().equals("addSuppressed");
                boolean takesThrowableType = throwableMethod.getParameterTypes().length == 1 && throwableMethod.getParameterTypes()[0] == Throwable.class;
                if(isAddSuppressed && takesThrowableType) {
                    foundMethod = throwableMethod;
                    break;
                }
            }

            addSuppressedMethod = foundMethod;
            // The getSuppressed lookup result is not kept.
            for (Method throwableMethod : Throwable.class.getMethods()) {
                boolean isGetSuppressed = throwableMethod.getName().equals("getSuppressed");
                if(isGetSuppressed) {
                    break;
                }
            }
        }
    }
}
