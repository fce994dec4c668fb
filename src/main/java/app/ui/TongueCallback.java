/*
 * Implements MedicalActionListener while holding a SearchFragment, and declares no methods of its
 * own.
 */
package app.ui;

import app.adapter.MedicalActionListener;

public final class TongueCallback implements MedicalActionListener {
   public final SearchFragment fragment;

   public TongueCallback(SearchFragment fragment) {
      this.fragment = fragment;
   }
}
