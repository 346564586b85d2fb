package androidx.fragment.app;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.d0_2;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * createViewModelLazy under its short name.
 */
public final class v0_2 {

    /**
     * A lazy view model of the class from the store the producer gives; with no factory producer
     * the fragment's default factory makes it.
     */
    @SuppressWarnings("unchecked")
    public static o2.b_2 a(Fragment fragment, KClass viewModelClass, w2.a_2 storeProducer, w2.a_2 factoryProducer) {
        Function0<ViewModelStore> store = () -> ((d0_2) storeProducer.a()).store;
        return new o2.b_2(FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass, store,
                (Function0<ViewModelProvider.Factory>) (Function0) factoryProducer));
    }
}
