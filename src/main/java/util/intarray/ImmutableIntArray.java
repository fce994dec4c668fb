/*
 * Holds a fixed run of ints with equality by value, List-style hashing and bracketed text; get
 * checks the index before reading the backing array.
 */
package util.intarray;

import cast.remote.Preconditions;

import java.io.Serializable;

public final class ImmutableIntArray implements Serializable {
    /**
     * Shared zero-length instance; toString gives "[]" for it.
     */
    public static final ImmutableIntArray EMPTY = new ImmutableIntArray(new int[0]);
    public final int[] values;
    public final int length;

    public ImmutableIntArray(int[] values) {
        int length = values.length;
        this.values = values;
        this.length = length;
    }

    public static ImmutableIntArray of(int value) {
        return new ImmutableIntArray(new int[]{value});
    }

    public final int get(int index) {
        Preconditions.checkElementIndex(index, this.length);
        return this.values[index];
    }

    public final int size() {
        return this.length;
    }

    public final boolean equals(Object that) {
        if (that == this) {
            return true;
        }
        if (!(that instanceof ImmutableIntArray)) {
            return false;
        }
        ImmutableIntArray other = (ImmutableIntArray) that;
        // Differing sizes fail early; otherwise the elements are compared position by position.
        if (size() != other.size()) {
            return false;
        }
        for (int i = 0; i < size(); i++) {
            if (get(i) != other.get(i)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Uses the same formula as List.hashCode over Integers, so equal contents give equal hashes;
     * for [1, 2] it computes 31 * 1 + 1 = 32, then 32 * 31 + 2 = 994.
     */
    public final int hashCode() {
        int hash = 1;
        for (int i = 0; i < this.length; i++) {
            hash = (hash * 31) + this.values[i];
        }
        return hash;
    }

    public final String toString() {
        if (this.length == 0) {
            return "[]";
        }
        // The capacity guesses about five characters per element; the builder grows if the numbers
        // are longer.
        StringBuilder builder = new StringBuilder(this.length * 5);
        builder.append('[');
        builder.append(this.values[0]);
        for (int i = 1; i < this.length; i++) {
            builder.append(", ");
            builder.append(this.values[i]);
        }
        builder.append(']');
        return builder.toString();
    }
}
