/*
 * Base class that sets up Hilt-style injection for GalranexFragment. On attach, in either onAttach
 * overload, it builds a fragment-bound context wrapper once and then injects once. Injection asks
 * generatedComponent() for a component, which is created lazily under a lock, casts it to
 * GalranexFragmentInjector and casts this to GalranexFragment, so the runtime object must be that
 * subclass. getContext() and onGetLayoutInflater() both hand out contexts tied to this fragment.
 */
package app.galranex;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import ru.telvozo.bearofudmurty.ui.main.galranex.GalranexFragment;

import factory.ViewModelFactories;

public abstract class GalranexFragmentBase extends BaseFragment implements GeneratedComponentManager<Object> {

    /**
     * Volatile is required by the double-checked locking in generatedComponent(), so other threads
     * see a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    /**
     * Created once and then reused on every later attach.
     */
    public ContextWrapper componentContext;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // On a repeat attach, the existing wrapper must belong to the same activity. A fragment
        // reattached to a different activity fails here with IllegalStateException.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        initContext();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get a context bound to the fragment, not just to the
        // activity.
        return LayoutInflater.from(
                new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    /**
     * Returns the generated {@code Component} used to inject this fragment.
     */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Checked again inside the lock, so two racing threads build only one manager.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initContext() {
        if (componentContext == null) {
            // Calls super.getContext() because the overridden getContext() would call back into
            // initContext().
            Context context = super.getContext();
            componentContext = new ViewComponentManager.FragmentContextWrapper(context, this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectOnce();
    }

    @Override
    public Context getContext() {
        // Null only before the first attach. Once the wrapper exists, it is returned even after
        // detach.
        if (super.getContext() == null && componentContext == null) {
            return null;
        } else {
            initContext();
            return componentContext;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void injectOnce() {
        if (!injected) {
            // The flag is set before the inject call, so reentry or a later attach never injects
            // twice.
            injected = true;
            ((GalranexFragmentInjector) generatedComponent()).injectFragment(((GalranexFragment) this));
        }
    }

}
