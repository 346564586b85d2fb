package compat;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.c0_2;

import context.ContextListener;
import e.f_2;

/**
 * An AppCompatActivity whose default view model factory is getViewModelFactory().
 */
public abstract class CompatActivity extends f_2 {

    public final void addContextListener(ContextListener listener) {
        addOnContextAvailableListener(listener::onContextReady);
    }

    public c0_2.b_2 getViewModelFactory() {
        return new c0_2.b_2(super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return getViewModelFactory();
    }
}
