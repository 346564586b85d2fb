/*
 * Writes a plain-text dump. Each line starts with the given prefix: first the owner's toString,
 * then a header, then one indented "key: model" line for each view model, read through
 * ViewModelStoreReader.
 */
package app.dumps;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreReader;

import java.io.FileDescriptor;
import java.io.PrintWriter;

/**
 * Writes the owner and each view model of its store.
 */
public final class StateDumperImpl extends StateDumper {
    public final LifecycleOwner owner;
    public final ViewModelStore store;

    public StateDumperImpl(LifecycleOwner owner, ViewModelStore store) {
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
        // Keys come in whatever order the store's key set gives; an empty store leaves only the
        // header lines.
        for (String key : ViewModelStoreReader.keys(store)) {
            writer.print(prefix);
            writer.print("  ");
            writer.print(key);
            writer.print(": ");
            writer.println(ViewModelStoreReader.get(store, key));
        }
    }
}
