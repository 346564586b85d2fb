package maps;

import androidx.collection.SimpleArrayMap;

public final class CompactMap<K, V> extends SimpleArrayMap<K, V> {
}
