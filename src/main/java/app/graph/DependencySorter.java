package app.graph;

import androidx.collection.SimpleArrayMap;
import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.HashSet;

public final class DependencySorter<T> {
    public final Pools.SimplePool<ArrayList<T>> scratch;
    public final SimpleArrayMap<T, ArrayList<T>> graph;
    public final ArrayList<T> sortedList;
    public final HashSet<T> nodes;

    public DependencySorter() {
        this.scratch = new Pools.SimplePool<>(10);
        this.graph = new SimpleArrayMap<>();
        this.sortedList = new ArrayList<>();
        this.nodes = new HashSet<>();
    }

    public final void addNode(T t) {
        // An existing node keeps its dependency list. A null list means the node has no
        // dependencies.
        if (graph.indexOfKey(t) < 0) {
            graph.put(t, null);
        }
    }

    // Depth-first walk: adds t to arrayList after all of its dependencies.
    public final void visit(T t, ArrayList<T> arrayList, HashSet<T> hashSet) {
        // Nodes already sorted are skipped, so a shared dependency appears only once.
        if (arrayList.contains(t)) {
            return;
        }
        // hashSet holds the nodes on the current path, so reaching one again means a cycle, as in
        // A→B→A.
        if (hashSet.contains(t)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        hashSet.add(t);
        ArrayList<T> arrayList2 = graph.getOrDefault(t, null);
        if (arrayList2 != null) {
            int size = arrayList2.size();
            for (int i = 0; i < size; i++) {
                visit(arrayList2.get(i), arrayList, hashSet);
            }
        }
        // Removed after its dependencies are done, so a node reached by two separate paths is not
        // taken for a cycle.
        hashSet.remove(t);
        arrayList.add(t);
    }
}
