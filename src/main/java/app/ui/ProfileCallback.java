package app.ui;

import app.adapter.ItemListListener;

/**
 * Holds an ItemListFragment2 and overrides no ItemListListener method.
 */
public final class ProfileCallback implements ItemListListener {
   public final ItemListFragment2 fragment;

   public ProfileCallback(ItemListFragment2 fragment) {
      this.fragment = fragment;
   }
}
