/*
 * Iterator that passes each element of a list iterator through the function held by its owning
 * list. kind picks how source is cast: 0 reads it as an ExitAction, and any other value reads it
 * as an AllClassItemClickHolder.
 */
package app.multimap;

import java.util.AbstractList;
import java.util.ListIterator;

public final class MapTransformIterator extends TransformedIterator {
   public final int kind;
   public final AbstractList source;

   public MapTransformIterator(AbstractList source, ListIterator iterator, int kind) {
      super(iterator);
      this.kind = kind;
      this.source = source;
   }

   // Applies the transforming function of the list this iterator belongs to
   @Override
   public final Object apply(Object element) {
      switch(this.kind) {
      case 0:
         // If source is not of the type that kind selects, the cast throws ClassCastException.
         return ((ExitAction)this.source).function.apply(element);
      default:
         return ((AllClassItemClickHolder)this.source).function.apply(element);
      }
   }
}
