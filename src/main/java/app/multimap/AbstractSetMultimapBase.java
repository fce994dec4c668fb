/*
 * Narrows an abstract map-backed multimap to set-valued collections. get, getSet and entries cast
 * the parent's results to Set, and the two wrap methods return set views, so every value
 * collection the subclass supplies must be a Set or these casts throw ClassCastException.
 */
package app.multimap;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

public abstract class AbstractSetMultimapBase extends AbstractMapBasedMultimap {
   @Override
   public final Collection entries() {
      return (Set)super.entries();
   }

   @Override
   public final Map asMap() {
      // The view is built by createAsMap on the first call and stored in the inherited map field,
      // so later calls return that same instance.
      Map current = this.map;
      Map result;
      if (current == null) {
         result = this.createAsMap();
         this.map = result;
      } else {
         result = current;
      }

      return result;
   }

   @Override
   public final boolean equals(Object object) {
      return super.equals(object);
   }

   @Override
   public final Collection get(Object key) {
      return (Set)super.get(key);
   }

   @Override
   public final Collection wrapUnmodifiable(Collection collection) {
      return Collections.unmodifiableSet((Set)collection);
   }

   @Override
   public final Collection wrapCollection(Object key, Collection collection) {
      // The returned WrappedSet keeps the key, so it stays tied to this multimap.
      return new WrappedSet(this, key, (Set)collection);
   }

   public final Set getSet(Object key) {
      return (Set)super.get(key);
   }

   @Override
   public final boolean put(Object key, Object value) {
      return super.put(key, value);
   }

   public AbstractSetMultimapBase(Map map) {
      super(map);
   }
}
