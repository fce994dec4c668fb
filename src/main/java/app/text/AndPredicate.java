/*
 * Combines a list of predicates into one that holds only when every component holds. It tests them
 * in list order and stops at the first failure, so an empty list accepts everything. Equality and
 * hashing follow the component list, so two instances over equal lists compare equal.
 */
package app.text;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public final class AndPredicate implements Predicate, Serializable {
    public final List components;

    public AndPredicate(List list) {
        this.components = list;
    }

    @Override
    public final boolean apply(Object t) {
        for (int i = 0; i < this.components.size(); i++) {
            if (!((Predicate) this.components.get(i)).apply(t)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof AndPredicate) && this.components.equals(((AndPredicate) obj).components);
    }

    @Override
    public final int hashCode() {
        // Adding a fixed constant offsets the result from the hash of the bare list.
        return this.components.hashCode() + 306654252;
    }

    @Override
    public final String toString() {
        // Prints as Predicates.and(p1,p2), with commas only between components; i is 1 until the
        // first element is written.
        StringBuilder stringBuilder = new StringBuilder("Predicates.and(");
        Iterator it = this.components.iterator();
        int i = 1;
        while (it.hasNext()) {
            Object next = it.next();
            if (i == 0) {
                stringBuilder.append(',');
            }
            stringBuilder.append(next);
            i = 0;
        }
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
