package androidx.lifecycle;

/**
 * ViewModelStoreOwner under its short name: k() is its view model store.
 */
public interface e0_2 extends ViewModelStoreOwner {

    default d0_2 k() {
        return new d0_2(getViewModelStore());
    }
}
