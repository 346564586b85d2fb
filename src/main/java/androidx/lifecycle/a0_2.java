package androidx.lifecycle;

/**
 * ViewModel under its short name.
 */
public abstract class a0_2 extends ViewModel {
}
