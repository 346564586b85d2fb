/*
 * Builds Hilt's component tree by hand, from the application down to the fragments.
 * generatedComponent hands out one AppComponent, and each retained build creates a
 * RetainedComponent. That component builds an ActivityComponentImpl for MainActivity, which
 * injects the AudioPlayer and creates fragment components and view model factories. Each level
 * reaches the next only through entry-point methods that Hilt's managers call, so the levels are
 * built in that order.
 */
package base;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;

import app.bluetooth.ActivityInjectable;
import app.bluetooth.AudioPlayer;
import app.education.EducationFragmentInjector;
import app.galranex.GalranexFragmentInjector;
import app.other.OtherFragmentInjector;
import app.scoped.ScopedProvider;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import factory.ViewModelFactories;
import javax.inject.Provider;
import ru.telvozo.bearofudmurty.MainActivity;
import ru.telvozo.bearofudmurty.ResetStateAction;
import ru.telvozo.bearofudmurty.ui.main.education.EducationFragment;
import ru.telvozo.bearofudmurty.ui.main.galranex.GalranexFragment;
import ru.telvozo.bearofudmurty.ui.main.other.OtherFragment;

/**
 * The Hilt application. It holds the app's component, from which each activity's and each
 * fragment's component is built; the components are written by hand as Dagger generates them.
 */
public abstract class BaseApplication extends Application implements GeneratedComponentManager<Object> {
    /**
     * Created with the application and never replaced, so every retained component comes from this
     * one instance.
     */
    public final AppComponent component = new AppComponent();

    @Override
    public final Object generatedComponent() {
        return component;
    }

    /**
     * The singleton component: builds the component each activity keeps across configuration
     * changes.
     */
    public static final class AppComponent implements GeneratedComponent, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {

        @Override
        public ActivityRetainedComponentBuilder retainedComponentBuilder() {
            // The constructor reference supplies the builder's single build method, so every build
            // makes a new RetainedComponent and the builder holds no state.
            return RetainedComponent::new;
        }
    }

    /**
     * The component that outlives configuration changes: it keeps one retained lifecycle and
     * builds a new activity component each time it is asked.
     */
    public static final class RetainedComponent implements GeneratedComponent, ActivityRetainedComponent,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
            ActivityComponentManager.ActivityComponentBuilderEntryPoint {
        /**
         * Created once for each component, so every call to getActivityRetainedLifecycle returns
         * the same object.
         */
        public final ActivityRetainedLifecycle lifecycle = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return lifecycle;
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityComponentBuilder() {
                // Set by activity(...) before build(); that method returns the builder so the
                // calls chain.
                private Activity activity;

                @Override
                public ActivityComponentBuilder activity(Activity activity) {
                    this.activity = activity;
                    return this;
                }

                @Override
                public ActivityComponent build() {
                    // The activity given must be a MainActivity because of this cast; each build
                    // brings a new player supplier with it.
                    return new ActivityComponentImpl((MainActivity) activity);
                }
            };
        }
    }

    /**
     * The activity's component: it keeps the activity's one AudioPlayer, whose action after each
     * track clears the selection.
     */
    public static final class ActivityComponentImpl implements GeneratedComponent, ActivityComponent, ActivityInjectable,
            FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewModelFactories.ActivityEntryPoint {
        /**
         * ScopedProvider returns the same instance from every get, as HelpersTest checks, so all
         * injections through this component share one player.
         */
        public final Provider<AudioPlayer> audioPlayer;

        public ActivityComponentImpl(MainActivity activity) {
            // The supplier runs only on the first get, so the player is built lazily, with a
            // ResetStateAction bound to the same activity.
            audioPlayer = new ScopedProvider<>(() -> new AudioPlayer(activity,
                    new AudioPlayer.PlayerDependencies(new ResetStateAction(activity))));
        }

        @Override
        public void inject(MainActivity activity) {
            // Fills MainActivity's lateinit field; reading that field before this runs throws.
            activity.audioPlayer = audioPlayer.get();
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            return new FragmentComponentBuilder() {
                @Override
                public FragmentComponentBuilder fragment(Fragment fragment) {
                    // The fragment is not stored: all fragment components are the same, so the
                    // builder only returns itself.
                    return this;
                }

                @Override
                public FragmentComponent build() {
                    return new FragmentComponentImpl();
                }
            };
        }

        @Override
        public ViewModelFactories.FactoryCreator creator() {
            // A new creator on every call; it holds no state, so any two are interchangeable.
            return new ViewModelFactories.FactoryCreator();
        }
    }

    /**
     * A list fragment's component. The list fragments have no injected members, so injecting them
     * does nothing.
     */
    public static final class FragmentComponentImpl implements GeneratedComponent, FragmentComponent, EducationFragmentInjector,
            GalranexFragmentInjector, OtherFragmentInjector {

        @Override
        public void injectEducationFragment(EducationFragment educationFragment) {
        }

        @Override
        public void injectFragment(GalranexFragment fragment) {
        }

        @Override
        public void injectFragment(OtherFragment fragment) {
        }
    }
}
