/*
 * getFragmentFactory reaches the activity's Hilt component through EntryPoints and takes its
 * FactoryCreator. It then wraps the fragment's default factory in a HiltViewModelFactory, with the
 * fragment as the saved-state owner and its arguments as defaults. The activity's component must
 * implement ActivityEntryPoint, as ActivityComponentImpl does.
 */
package factory;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.Collections;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

/**
 * Hilt's view model factories, layered over the default ones.
 */
public final class ViewModelFactories {

    /**
     * The activity component's way to the factories.
     */
    public interface ActivityEntryPoint {
        FactoryCreator creator();
    }

    public static final class FactoryCreator {

        /**
         * Hilt's factory over the seed. The app has no Hilt view models, so its key set is empty,
         * the seed makes every view model and no view model component is ever built.
         */
        public ViewModelProvider.Factory create(SavedStateRegistryOwner owner, Bundle defaultArgs, ViewModelProvider.Factory seed) {
            return new HiltViewModelFactory(owner, defaultArgs, Collections.emptySet(), seed, null);
        }
    }

    public static ViewModelProvider.Factory getFragmentFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
        // requireActivity throws IllegalStateException for a detached fragment, so this must run
        // while the fragment is attached.
        return EntryPoints.get(fragment.requireActivity(), ActivityEntryPoint.class)
                .creator().create(fragment, fragment.getArguments(), delegate);
    }
}
