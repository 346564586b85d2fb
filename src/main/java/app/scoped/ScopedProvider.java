package app.scoped;

import javax.inject.Provider;

public final class ScopedProvider<T> implements Provider<T> {

  public static final Object UNINITIALIZED = new Object();

  public volatile Provider<T> delegate;
  public volatile Object instance = UNINITIALIZED;

  public ScopedProvider(Provider<T> delegate) {
    this.delegate = delegate;
  }


  @Override
  public T get() {
    Object result = instance;
    // Double-checked locking: the volatile read skips the lock once set, and the second read under
    // the lock keeps two threads from both calling the delegate.
    if (result == UNINITIALIZED) {
      synchronized (this) {
        result = instance;
        if (result == UNINITIALIZED) {
          result = delegate.get();
          // Passing the current field catches a delegate that re-entered get() and stored a
          // different instance first.
          instance = checkReentrance(instance, result);

          // The delegate is no longer needed once the instance is stored.
          delegate = null;
        }
      }
    }
    return (T) result;
  }

  /**
   * Asserts that the instance is either uninitialized or that the newInstance is the same instance,
   * if this check fails this throws IllegalStateException
   */
  public static Object checkReentrance(Object instance, Object newInstance) {
    if (instance != UNINITIALIZED && instance != newInstance) {
      throw new IllegalStateException(
          "Scoped provider was invoked recursively returning different results: "
              + instance
              + " & "
              + newInstance
              + ". This is likely due to a circular dependency.");
    }
    return newInstance;
  }
}
