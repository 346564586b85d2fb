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

    // Depth-first walk: adds node to sorted after all of its dependencies.
    public final void visit(T node, ArrayList<T> sorted, HashSet<T> onPath) {
        // Nodes already sorted are skipped, so a shared dependency appears only once.
        if (sorted.contains(node)) {
            return;
        }
        // onPath holds the nodes on the current path, so reaching one again means a cycle, as in
        // A→B→A.
        if (onPath.contains(node)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        onPath.add(node);
        ArrayList<T> dependencies = graph.getOrDefault(node, null);
        if (dependencies != null) {
            int size = dependencies.size();
            for (int i = 0; i < size; i++) {
                visit(dependencies.get(i), sorted, onPath);
            }
        }
        // Removed after its dependencies are done, so a node reached by two separate paths is not
        // taken for a cycle.
        onPath.remove(node);
        sorted.add(node);
    }
}
