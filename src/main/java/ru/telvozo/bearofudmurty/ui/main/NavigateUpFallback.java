/*
 * Adapts a Kotlin no-argument function to AppBarConfiguration's up listener. The function must
 * return a Boolean, where true means it handled the up press.
 */
package ru.telvozo.bearofudmurty.ui.main;

import androidx.navigation.ui.AppBarConfiguration;

import kotlin.jvm.functions.Function0;

/**
 * The app bar's fallback up listener: it answers with its function's value.
 */
public final class NavigateUpFallback implements AppBarConfiguration.OnNavigateUpListener {
    public final Function0 fallback;

    public NavigateUpFallback(Function0 fallback) {
        this.fallback = fallback;
    }

    @Override
    public boolean onNavigateUp() {
        return (Boolean) fallback.invoke();
    }
}
