/*
 * Source of a value produced on demand by get; both memoizing suppliers wrap one.
 */
package app.text;

public interface Supplier {

    Object get();
}
