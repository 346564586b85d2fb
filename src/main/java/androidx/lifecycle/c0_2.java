package androidx.lifecycle;

/**
 * ViewModelProvider under its short name; it holds the factory type.
 */
public final class c0_2 {

    /**
     * A ViewModelProvider.Factory that hands each view model on to the factory it wraps.
     */
    public static class b_2 implements ViewModelProvider.Factory {
        public final ViewModelProvider.Factory factory;

        public b_2(ViewModelProvider.Factory factory) {
            this.factory = factory;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            return factory.create(modelClass);
        }
    }
}
