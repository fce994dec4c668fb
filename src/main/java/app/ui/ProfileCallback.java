package app.ui;

/**
 * Holds an ItemListFragment2 for its adapter; it has no methods of its own.
 */
public final class ProfileCallback {
   public final ItemListFragment2 fragment;

   public ProfileCallback(ItemListFragment2 fragment) {
      this.fragment = fragment;
   }
}
