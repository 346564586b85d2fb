package app.dumps;

import androidx.lifecycle.e0_2;
import androidx.lifecycle.n_2;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public abstract class StateDumper {

    /**
     * Creates a {@link StateDumper} for the given owner and its view model store.
     *
     * @param owner the owner to dump
     */
    public static <T extends n_2 & e0_2> StateDumper createDumper(T owner) {
        // The bound makes owner both n_2 and e0_2, so this cast cannot fail.
        return new StateDumperImpl(owner, ((e0_2) owner).k());
    }

    @Deprecated
    public abstract void dump(String prefix, FileDescriptor fd, PrintWriter writer,
                              String[] args);

}
