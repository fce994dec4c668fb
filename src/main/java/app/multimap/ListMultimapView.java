/*
 * Multimap contract whose get narrows its return type to List.
 */
package app.multimap;

import java.util.List;

public interface ListMultimapView extends Multimap {
   List get(Object key);
}
