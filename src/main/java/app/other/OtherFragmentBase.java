/*
 * Base class that sets up Hilt-style injection for OtherFragment. Each onAttach overload first
 * makes a fragment-bound context wrapper and then injects exactly once. The component comes from a
 * lazily built FragmentComponentManager guarded by double-checked locking. The inject call casts
 * this to OtherFragment, so only that subclass may extend this. getContext() and the layout
 * inflater both return contexts wrapped around this fragment.
 */
package app.other;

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

import ru.telvozo.bearofudmurty.ui.main.other.OtherFragment;

import factory.ViewModelFactories;

public abstract class OtherFragmentBase extends BaseFragment implements GeneratedComponentManager<Object> {

    /**
     * Must stay volatile for the double-checked creation in generatedComponent() to publish
     * safely.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public ContextWrapper componentContext;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails with IllegalStateException if the fragment is reattached to an activity other than
        // the one its wrapper was built for.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        initContext();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater so inflated views can reach the fragment's component.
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
                // Second check under the lock stops a racing thread from creating a second
                // manager.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initContext() {
        if (componentContext == null) {
            // Goes through super to avoid recursing into the overridden getContext().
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
        // Returns null only before any attach. After that it returns the wrapper, even when the
        // superclass context is null.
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
            // Marked before injecting, so injection happens at most once per instance.
            injected = true;
            ((OtherFragmentInjector) generatedComponent()).injectFragment(((OtherFragment) this));
        }
    }

}
