package compat;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import context.ContextListener;

/**
 * An AppCompatActivity whose default view model factory is getViewModelFactory().
 */
public abstract class CompatActivity extends AppCompatActivity {

    public final void addContextListener(ContextListener listener) {
        addOnContextAvailableListener(listener::onContextReady);
    }

    public ViewModelProvider.Factory getViewModelFactory() {
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return getViewModelFactory();
    }
}
