package androidx.lifecycle;

/**
 * LifecycleOwner under its short name.
 */
public interface n_2 extends LifecycleOwner {
}
