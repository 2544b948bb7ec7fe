// Stand-in for the support library's small array map (shrunk to b.d.h): keeps insertion order.
package b.d;

import java.util.ArrayList;

public class h<K, V> {
    /** The count of entries. */
    public int d;
    private final ArrayList<K> keys;
    private final ArrayList<V> values;

    public h() {
        this(0);
    }

    public h(int capacity) {
        this.keys = new ArrayList<>(capacity);
        this.values = new ArrayList<>(capacity);
    }

    /** A present key gets the new value; the old one is returned. */
    public V put(K key, V value) {
        int index = this.keys.indexOf(key);
        if (index >= 0) {
            return this.values.set(index, value);
        }
        this.keys.add(key);
        this.values.add(value);
        this.d++;
        return null;
    }

    /** The key at an index. */
    public K c(int index) {
        return this.keys.get(index);
    }

    /** The value at an index. */
    public V e(int index) {
        return this.values.get(index);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("{");
        for (int i = 0; i < this.d; i++) {
            sb.append(i == 0 ? "" : ", ").append(c(i)).append('=').append(e(i));
        }
        return sb.append('}').toString();
    }
}
