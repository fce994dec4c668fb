/*
 * A fixed-size List view of positions start up to end (exclusive) of an int array. Each public
 * index is relative to start and is shifted to an absolute array index before use, and search
 * results are shifted back. set writes into the array, which slices made by subList share.
 * Equality and hashing follow content, not position in the array.
 */
package util.intarray;

import common.ArrayUtil;

import cast.remote.Preconditions;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class IntArraySlice extends AbstractList implements RandomAccess, Serializable {
    public final int[] values;
    public final int start;
    public final int end;

    /**
     * Note the argument order: start, end, then the array.
     */
    public IntArraySlice(int offset, int end, int[] array) {
        this.values = array;
        this.start = offset;
        this.end = end;
    }

    public final boolean contains(Object target) {
        return (target instanceof Integer) && ArrayUtil.indexOf(this.values, ((Integer) target).intValue(), this.start, this.end) != -1;
    }

    public final boolean equals(Object that) {
        if (that == this) {
            return true;
        }
        if (!(that instanceof IntArraySlice)) {
            // Any other object falls back to AbstractList's element-by-element comparison.
            return super.equals(that);
        }
        IntArraySlice other = (IntArraySlice) that;
        int bounds = size();
        if (other.size() != bounds) {
            return false;
        }
        for (int index = 0; index < bounds; index++) {
            // Each side is offset by its own start, so slices at different positions or of
            // different arrays match when their contents agree.
            if (this.values[this.start + index] != other.values[other.start + index]) {
                return false;
            }
        }
        return true;
    }

    public final Object get(int index) {
        Preconditions.checkElementIndex(index, size());
        return this.values[this.start + index];
    }

    public final int hashCode() {
        int hash = 1;
        for (int index = this.start; index < this.end; index++) {
            hash = (hash * 31) + this.values[index];
        }
        return hash;
    }

    public final int indexOf(Object target) {
        if (target instanceof Integer) {
            int found = ArrayUtil.indexOf(this.values, ((Integer) target).intValue(), this.start, this.end);
            if (found >= 0) {
                // Converts the absolute array position back to the slice: with start 3, a match at
                // array index 5 is reported as 2.
                return found - this.start;
            }
        }
        return -1;
    }

    /**
     * subList returns an empty list rather than an empty slice, so slices built there always hold
     * at least one element; toString relies on this as well.
     */
    public final boolean isEmpty() {
        return false;
    }

    public final int lastIndexOf(Object target) {
        if (target instanceof Integer) {
            int value = ((Integer) target).intValue();
            for (int offset = this.end - 1; offset >= this.start; offset--) {
                if (this.values[offset] == value) {
                    offset -= this.start;
                    return offset;
                }
            }
        }
        return -1;
    }

    public final Object set(int index, Object value) {
        // The cast runs first, so a non-Integer fails before the index check; the old value is
        // returned boxed.
        Integer coerced = (Integer) value;
        Preconditions.checkElementIndex(index, size());
        int bounds = this.start + index;
        int previous = this.values[bounds];
        this.values[bounds] = coerced.intValue();
        return Integer.valueOf(previous);
    }

    public final int size() {
        return this.end - this.start;
    }

    public final List<Integer> subList(int start, int end) {
        // start and end are relative to this slice; with this.start at 2, subList(1, 3) covers
        // array positions 3 up to 5, exclusive.
        Preconditions.checkPositionIndexes(start, end, size());
        return start == end ? Collections.emptyList() : new IntArraySlice(this.start + start, this.start + end, this.values);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder(size() * 5);
        builder.append('[');
        builder.append(this.values[this.start]);
        for (int index = this.start + 1; index < this.end; index++) {
            builder.append(", ");
            builder.append(this.values[index]);
        }
        builder.append(']');
        return builder.toString();
    }
}
