package compat;

import androidx.core.content.ContextCompat;

public final class Contexts {

    /**
     * Starts activities as ContextCompat does.
     */
    public static final class Starter extends ContextCompat {
    }
}
