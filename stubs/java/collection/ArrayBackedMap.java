// Stand-in for androidx.collection's SimpleArrayMap with getOrDefault (collection 1.1).
package collection;

import androidx.collection.SimpleArrayMap;

public final class ArrayBackedMap<K, V> extends SimpleArrayMap<K, V> {
    public V getOrDefault(Object key, V defaultValue) {
        int index = indexOfKey(key);
        return index >= 0 ? valueAt(index) : defaultValue;
    }
}
