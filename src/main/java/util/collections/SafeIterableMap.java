/*
 * An insertion-ordered map kept as a doubly linked list of MapEntry nodes between head and tail,
 * with a size count. Each iterator it hands out is registered in a weak map, and removeEntry
 * notifies every registered iterator before it unlinks a node, so iteration can go on while
 * entries are removed. Equality compares entries pairwise in order, and the hash code sums the
 * entry hashes.
 */
package util.collections;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class SafeIterableMap implements Iterable {
    public int size = 0;
    public MapEntry head;
    public MapEntry tail;
    /**
     * Iterators are held only as weak keys, so an abandoned iterator stops being notified once it
     * is collected.
     */
    public final WeakHashMap iterators = new WeakHashMap();

    /**
     * A linear scan from head using the stored key's equals, so a lookup costs time proportional
     * to the size.
     */
    public MapEntry findEntry(Object key) {
        for (MapEntry entry = this.head; entry != null; entry = entry.next) {
            if (!entry.key.equals(key)) continue;
            return entry;
        }
        return null;
    }

    /**
     * Returns the removed value, or null when the key is absent; a stored null value looks the
     * same.
     */
    public Object removeEntry(Object key) {
        MapEntry entry = this.findEntry(key);
        if (entry == null) {
            return null;
        }
        --this.size;
        if (!this.iterators.isEmpty()) {
            // Listeners run while the entry is still linked, so they can read its neighbours and
            // step past it.
            Iterator iterator = this.iterators.keySet().iterator();
            while (iterator.hasNext()) {
                ((RemovalListener)iterator.next()).onEntryRemoved(entry);
            }
        }
        // Unlinking a first or last node moves head or tail instead of a neighbour's link.
        if (entry.previous != null) {
            entry.previous.next = entry.next;
        } else {
            this.head = entry.next;
        }
        if (entry.next != null) {
            entry.next.previous = entry.previous;
        } else {
            this.tail = entry.previous;
        }
        // Clearing the links detaches the node fully from the list.
        entry.next = null;
        entry.previous = null;
        return entry.value;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof SafeIterableMap)) {
            return false;
        }
        SafeIterableMap safeIterableMap = (SafeIterableMap)object;
        // Maps of different sizes are unequal without walking them.
        if (this.size != safeIterableMap.size) {
            return false;
        }
        Iterator iterator = this.iterator();
        Iterator otherIterator = safeIterableMap.iterator();
        while (iterator.hasNext() && otherIterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            Object otherEntry = otherIterator.next();
            if (entry == null && otherEntry != null) {
                return false;
            }
            if (entry == null || entry.equals(otherEntry)) continue;
            return false;
        }
        // Both iterators must run out together for the maps to count as equal.
        return !iterator.hasNext() && !otherIterator.hasNext();
    }

    @Override
    public final int hashCode() {
        Iterator iterator = this.iterator();
        int hash = 0;
        while (iterator.hasNext()) {
            // A sum does not depend on order, so two maps with the same entries in a different
            // order hash alike, although equals compares them in order.
            hash += ((Map.Entry)iterator.next()).hashCode();
        }
        return hash;
    }

    @Override
    public final Iterator iterator() {
        EntryIterator entryIterator = new EntryIterator(this.head, this.tail, 0);
        // Each new iterator is registered here, so removals made during iteration reach it.
        this.iterators.put(entryIterator, Boolean.FALSE);
        return entryIterator;
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("[");
        Iterator iterator = this.iterator();
        while (iterator.hasNext()) {
            stringBuilder.append(((Map.Entry)iterator.next()).toString());
            // A separator follows every entry except the last, giving for example "[a=1, b=2]".
            if (!iterator.hasNext()) continue;
            stringBuilder.append(", ");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
