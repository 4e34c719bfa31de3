/*
 * Open-addressing hash set of primitive longs. Each slot has a one-byte control entry, packed
 * eight to a long in metadata, and its key sits at the same index in keys. contains splits a mixed
 * hash into a 7-bit tag and a start slot, then scans groups of eight control bytes and compares
 * keys only where a byte matches the tag. allocateCapacity sizes both arrays and places the
 * sentinel; equals, hashCode and toString walk metadata word by word.
 */
package unnamed;

import java.util.Arrays;
import androidx.collection.internal.ContainerHelpersKt;

public final class LongHashSet {
    /**
     * Free slots left before HashTableUtils.loadedCapacity(mask) is reached; allocateCapacity sets
     * it to that capacity minus size.
     */
    public int growthLeft;
    public int mask;
    public long[] metadata;
    public int size;
    public long[] keys;

    public LongHashSet(int initialCapacity) {
        if (initialCapacity < 0) {
            Logger2.throwIllegalArgument("Capacity must be a positive value.");
            throw null;
        }
        this.metadata = HashTableUtils.EMPTY_GROUP;
        this.keys = ContainerHelpersKt.EMPTY_LONGS;
        allocateCapacity(HashTableUtils.unloadedCapacity(initialCapacity));
    }

    public final boolean contains(long element) {
        int hash = Long.hashCode(element) * -862048943;
        int i = hash ^ (hash << 16);
        // The low 7 bits become the tag kept in a control byte, and the bits above them, wrapped
        // by mask, give the first slot to probe.
        int h2 = i & 127;
        int i2 = this.mask;
        int b = (i >>> 7) & i2;
        int i3 = 0;
        while (true) {
            long[] jArr = this.metadata;
            // Bit offset of slot b within its word. When it is 0, the mask on the next line drops
            // the second word, because a Java shift by 64 acts as a shift by 0 and would otherwise
            // OR in the whole word. For example, b=11 reads word 1 from bit 24.
            int i4 = (b & 7) << 3;
            // Group of 8 control bytes starting at slot b
            long group = (jArr[b >> 3] >>> i4) | ((jArr[(b >> 3) + 1] << (64 - i4)) & (-((long) i4) >> 63));
            // XOR with the tag repeated in every byte zeroes each byte that equals the tag. The
            // loop below flags those lanes and compares each candidate key, clearing the lowest
            // flag on each pass.
            long j2 = (h2 * 72340172838076673L) ^ group;
            for (long j3 = (~j2) & (j2 - 72340172838076673L) & (-9187201950435737472L); j3 != 0; j3 &= j3 - 1) {
                if (this.keys[((Long.numberOfTrailingZeros(j3) >> 3) + b) & i2] == element) {
                    return true;
                }
            }
            // An empty slot in the group ends the probe sequence
            if ((group & ((~group) << 6) & (-9187201950435737472L)) != 0) {
                return false;
            }
            // Steps grow by 8 each round, so starting from b the probe visits b+8, then b+24, then
            // b+48, each wrapped by mask.
            i3 += 8;
            b = (b + i3) & i2;
        }
    }

    /**
     * Follows the same probe sequence as contains, starting from i wrapped by mask, and loops
     * until the test below flags a free slot, which it returns.
     */
    public final int findEmptySlot(int i) {
        int i2 = this.mask;
        int b = i & i2;
        int i3 = 0;
        while (true) {
            long[] jArr = this.metadata;
            int i4 = (b & 7) << 3;
            long j2 = (jArr[b >> 3] >>> i4) | ((jArr[(b >> 3) + 1] << (64 - i4)) & (-((long) i4) >> 63));
            long j4 = j2 & ((~j2) << 7) & (-9187201950435737472L);
            if (j4 != 0) {
                return (b + (Long.numberOfTrailingZeros(j4) >> 3)) & i2;
            }
            i3 += 8;
            b = (b + i3) & i2;
        }
    }

    public final void allocateCapacity(int i) {
        // A nonzero request gets at least 7 slots after normalization; a request of 0 keeps the
        // shared empty group and mask 0.
        int c2 = i > 0 ? Math.max(7, HashTableUtils.normalizeCapacity(i)) : 0;
        this.mask = c2;
        long[] jArr;
        if (c2 == 0) {
            jArr = HashTableUtils.EMPTY_GROUP;
        } else {
            // Allocates enough whole longs for every control byte plus a trailing group, so the
            // two-word read in contains stays in bounds; for example, 7 slots give (22 & -8) >> 3
            // = 2 longs.
            int groups = ((c2 + 15) & (-8)) >> 3;
            jArr = new long[groups];
            Arrays.fill(jArr, 0, groups, -9187201950435737472L);
        }
        this.metadata = jArr;
        // Mark the sentinel control byte after the last slot
        int i2 = c2 >> 3;
        long sentinel = 255L << ((c2 & 7) << 3);
        jArr[i2] = (jArr[i2] & (~sentinel)) | sentinel;
        this.growthLeft = HashTableUtils.loadedCapacity(this.mask) - this.size;
        this.keys = new long[c2];
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LongHashSet)) {
            return false;
        }
        LongHashSet longHashSet = (LongHashSet) obj;
        // Equal sizes, plus every element of this being found in the other set, means both sets
        // hold the same elements.
        if (longHashSet.size != this.size) {
            return false;
        }
        long[] jArr = this.keys;
        long[] jArr2 = this.metadata;
        int length = jArr2.length - 2;
        if (length >= 0) {
            int i = 0;
            while (true) {
                long j = jArr2[i];
                if ((((~j) << 7) & j & (-9187201950435737472L)) == (-9187201950435737472L)) {
                    if (i == length) {
                        break;
                    }
                    i++;
                } else {
                    // Each word gets 8 lanes except the last one scanned, which gets 7, because
                    // there i - length is 0 and ~0 >>> 31 is 1. With 7 slots, only word 0 is read
                    // and its lane 7, the sentinel, is skipped.
                    int i2 = 8 - ((~(i - length)) >>> 31);
                    int i3 = 0;
                    while (i3 < i2) {
                        // A control byte below 128 marks a stored key, found at index word times 8
                        // plus lane.
                        if (((255 & j) < 128) && !longHashSet.contains(jArr[(i << 3) + i3])) {
                            return false;
                        }
                        j >>= 8;
                        i3++;
                    }
                    if (i2 != 8) {
                        break;
                    }
                    if (i == length) {
                        break;
                    }
                    i++;
                }
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Summing element hashes ignores slot order, so equal sets hash alike, and a set with no
        // elements gives 0.
        long[] jArr = this.keys;
        long[] jArr2 = this.metadata;
        int length = jArr2.length - 2;
        int i = 0;
        if (length < 0) {
            return 0;
        }
        int i2 = 0;
        while (true) {
            long j = jArr2[i2];
            if ((((~j) << 7) & j & (-9187201950435737472L)) != (-9187201950435737472L)) {
                int i3 = 8 - ((~(i2 - length)) >>> 31);
                for (int i4 = 0; i4 < i3; i4++) {
                    if ((255 & j) < 128) {
                        i += Long.hashCode(jArr[(i2 << 3) + i4]);
                    }
                    j >>= 8;
                }
                if (i3 != 8) {
                    break;
                }
            }
            if (i2 == length) {
                break;
            }
            i2++;
        }
        return i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append((CharSequence) "[");
        long[] jArr = this.keys;
        long[] jArr2 = this.metadata;
        int length = jArr2.length - 2;
        int i = 0;
        if (length >= 0) {
            int i2 = 0;
            while (true) {
                long j = jArr2[i];
                if ((((~j) << 7) & j & (-9187201950435737472L)) != (-9187201950435737472L)) {
                    int i3 = 8 - ((~(i - length)) >>> 31);
                    for (int i4 = 0; i4 < i3; i4++) {
                        if ((255 & j) < 128) {
                            long j2 = jArr[(i << 3) + i4];
                            if (i2 == -1) {
                                sb.append((CharSequence) "...");
                                return sb.toString();
                            }
                            if (i2 != 0) {
                                sb.append((CharSequence) ", ");
                            }
                            sb.append(j2);
                            i2++;
                        }
                        j >>= 8;
                    }
                    if (i3 != 8) {
                        break;
                    }
                }
                if (i == length) {
                    break;
                }
                i++;
            }
        }
        sb.append((CharSequence) "]");
        return sb.toString();
    }
}
