package z1;

import androidx.navigation.ui.AppBarConfiguration;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's Intrinsics under its short name; an instance is the app bar's fallback up listener,
 * which answers with its function's value.
 */
public final class e_2 implements AppBarConfiguration.OnNavigateUpListener {
    public final w2.a_2 fallback;

    public e_2(w2.a_2 fallback) {
        this.fallback = fallback;
    }

    @Override
    public boolean onNavigateUp() {
        return (Boolean) fallback.a();
    }

    public static void h(Object value, String parameterName) {
        Intrinsics.checkNotNullParameter(value, parameterName);
    }

    public static void f(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void g(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void e(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean b(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
