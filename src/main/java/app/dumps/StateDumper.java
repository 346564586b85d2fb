package app.dumps;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public abstract class StateDumper {

    /**
     * Creates a {@link StateDumper} for the given owner and its view model store.
     *
     * @param owner the owner to dump
     */
    public static <T extends LifecycleOwner & ViewModelStoreOwner> StateDumper createDumper(T owner) {
        return new StateDumperImpl(owner, owner.getViewModelStore());
    }

    @Deprecated
    public abstract void dump(String prefix, FileDescriptor fd, PrintWriter writer,
                              String[] args);

}
