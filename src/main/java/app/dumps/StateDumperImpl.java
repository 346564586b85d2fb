package app.dumps;

import androidx.lifecycle.d0_2;
import androidx.lifecycle.n_2;

import java.io.FileDescriptor;
import java.io.PrintWriter;

/**
 * Writes the owner and each view model of its store.
 */
public final class StateDumperImpl extends StateDumper {
    public final n_2 owner;
    public final d0_2 store;

    public StateDumperImpl(n_2 owner, d0_2 store) {
        this.owner = owner;
        this.store = store;
    }

    @Override
    @Deprecated
    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        writer.print(prefix);
        writer.print("Owner: ");
        writer.println(owner);
        writer.print(prefix);
        writer.println("View models:");
        for (String key : store.keys()) {
            writer.print(prefix);
            writer.print("  ");
            writer.print(key);
            writer.print(": ");
            writer.println(store.get(key));
        }
    }
}
