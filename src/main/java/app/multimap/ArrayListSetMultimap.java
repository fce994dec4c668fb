/*
 * Multimap whose backing map is presized for 12 keys and whose values for each key go into an
 * ArrayList with initial capacity 3.
 */
package app.multimap;

import java.util.ArrayList;
import java.util.Collection;

public final class ArrayListSetMultimap extends SetMultimapBase {
   public final transient int expectedValuesPerKey;

   public ArrayListSetMultimap() {
      super(CancelAction.newHashMapWithExpectedSize(12));
      this.expectedValuesPerKey = 3;
      T1.B_2.i(this.expectedValuesPerKey, "expectedValuesPerKey");
   }

   @Override
   public final Collection createCollection() {
      // Each new key gets its own list, presized to expectedValuesPerKey.
      return new ArrayList(this.expectedValuesPerKey);
   }
}
