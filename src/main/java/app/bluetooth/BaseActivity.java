/*
 * Base activity that lazily creates its Hilt activity component, has it inject fields on first
 * context availability, and builds view model factories through it. The constructor registers an
 * ActivityInjector, which calls generatedComponent() and sets the injected flag so injection
 * happens once.
 */
package app.bluetooth;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import java.util.Objects;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import factory.ViewModelFactories;

public abstract class BaseActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {

    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets callers skip the lock once it is set.
        // The second null check inside the lock keeps two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }

        return componentManager.generatedComponent();
    }

    public BaseActivity() {
        injected = false;
        addOnContextAvailableListener(new ActivityInjector(this));
    }

    /**
     * Set by ActivityInjector so that field injection runs only once per activity.
     */
    public boolean injected;

    /**
     * Returns the view model factory created by the activity's component from the default one.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory seed = super.getDefaultViewModelProviderFactory();

        ViewModelFactories.ActivityEntryPoint entryPoint =
                EntryPoints.get(this, ViewModelFactories.ActivityEntryPoint.class);

        ViewModelFactories.FactoryCreator component = entryPoint.creator();
        Objects.requireNonNull(component);

        // The intent's extras are passed on, or null when the activity has no intent. The
        // framework's default factory is passed in as the base for the created one.
        return component.create(this, this.getIntent() != null ? this.getIntent().getExtras() : null, seed);
    }
}
