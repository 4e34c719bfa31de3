/*
 * Iterates the entries of a PersistentHashMapBuilder and allows removal through the iterator. The
 * constructor snapshots the builder's n counter, and next checks that counter before anything
 * else. next then records the key under the cursor as lastKey and enables remove. remove deletes
 * that key through AssistantIcons.e. When the inherited i flag is set, it rebuilds the cursor path
 * with seek from the root, then resynchronises the counter.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import kotlin.jvm.internal.Intrinsics;

public class PersistentMapIterator extends PersistentMapIteratorBase {
    public final PersistentHashMapBuilder map;
    public Object lastKey;
    public boolean canRemove;
    public int expectedModCount;

    public PersistentMapIterator(PersistentHashMapBuilder map, TrieEntry[] path) {
        super(map.i, path);
        this.map = map;
        this.expectedModCount = map.n;
    }

    // Rebuilds the iterator path from the given node down to the entry holding key
    public final void seek(int pathSize, TrieNode current, Object key, int shift) {
        // Each level consumes five hash bits, so levels 0 through 6 (shift 6 gives 30) index by
        // hash fragment; shift 7 gives 35 and falls through to the collision scan below.
        int shiftedHash = shift * 5;
        TrieEntry[] path = this.b;
        if (shiftedHash <= 30) {
            int fragment = 1 << Coroutines.S(pathSize, shiftedHash);
            if (current.h(fragment)) {
                int index = current.f(fragment);
                int pos = Integer.bitCount(current.a) * 2;
                Object[] buffer = current.d;
                path[shift].a(buffer, pos, index);
                this.c = shift;
                return;
            }
            int nodeIndex = current.t(fragment);
            TrieNode subNode = current.s(nodeIndex);
            int pos = Integer.bitCount(current.a) * 2;
            Object[] buffer = current.d;
            path[shift].a(buffer, pos, nodeIndex);
            seek(pathSize, subNode, key, shift + 1);
            return;
        }
        // Collision node: scan its entries linearly for the key
        TrieEntry entry = path[shift];
        Object[] buffer = current.d;
        int pos = buffer.length;
        entry.a(buffer, pos, 0);
        while (true) {
            TrieEntry leaf = path[shift];
            if (Intrinsics.areEqual(leaf.b[leaf.i], key)) {
                this.c = shift;
                return;
            } else {
                // Keys sit in every second slot, so the index advances by two to reach the next
                // key.
                path[shift].i += 2;
            }
        }
    }

    @Override
    public final Object next() {
        // A change in map.n since construction or since this iterator's last remove makes next
        // throw.
        if (this.map.n != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        if (this.i) {
            TrieEntry currentEntry = this.b[this.c];
            Object[] buffer = currentEntry.b;
            Object currentKey = buffer[currentEntry.i];
            this.lastKey = currentKey;
            this.canRemove = true;
            return super.next();
        }
        ErrorHandler.t();
        return null;
    }

    @Override
    public final void remove() {
        if (!this.canRemove) {
            throw new IllegalStateException();
        }
        PersistentHashMapBuilder persistentMap = this.map;
        if (!this.i) {
            Object obj = this.lastKey;
            AssistantIcons.e(persistentMap).remove(obj);
        } else {
            if (!this.i) {
                ErrorHandler.t();
                return;
            }
            // The key under the cursor is read before lastKey is removed so that seek can rebuild
            // the path to it afterwards; a null key hashes to 0.
            TrieEntry currentEntry = this.b[this.c];
            Object[] buffer = currentEntry.b;
            Object currentKey = buffer[currentEntry.i];
            Object obj = this.lastKey;
            AssistantIcons.e(persistentMap).remove(obj);
            int hash = currentKey != null ? currentKey.hashCode() : 0;
            TrieNode root = persistentMap.i;
            seek(hash, root, currentKey, 0);
        }
        this.lastKey = null;
        this.canRemove = false;
        // Resyncing with map.n after this iterator's own removal keeps the following next call
        // from throwing ConcurrentModificationException.
        this.expectedModCount = persistentMap.n;
    }
}
