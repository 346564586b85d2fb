package o2;

import kotlin.Unit;

/**
 * Kotlin's Unit under its short name.
 */
public final class g_2 {
    public static final Unit a = Unit.INSTANCE;
}
