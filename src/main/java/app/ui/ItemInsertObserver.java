/*
 * Watches a RecyclerView adapter and, after each range of rows is inserted, posts a
 * DelayedRunnable for the held PrescriptionFragment2 to one of two lists in its
 * PrescriptionBinding. Kind 0 posts to primaryList with DelayedRunnable kind 2; every other kind
 * posts to secondaryList with DelayedRunnable kind 3.
 */
package app.ui;

import app.databinding.PrescriptionBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ItemInsertObserver extends RecyclerView.AdapterDataObserver {
   /**
    * Only 0 is tested; any other value, negatives included, takes the second branch.
    */
   public final int kind;

   public final PrescriptionFragment2 fragment;

   public ItemInsertObserver(PrescriptionFragment2 fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void onItemRangeInserted(int positionStart, int itemCount) {
      int kind = this.kind;
      PrescriptionFragment2 fragment = this.fragment;
      switch(kind) {
      case 0: {
         super.onItemRangeInserted(positionStart, itemCount);
         // Posting queues the runnable on the list view's message queue instead of running it
         // inside the adapter callback.
         ViewBinding binding = fragment.binding;
         // Throws NullPointerException if the fragment's binding is null when the insert is
         // reported.
         Intrinsics.checkNotNull(binding);
         ((PrescriptionBinding)binding).primaryList.post(new DelayedRunnable(fragment, 2));
         break;
      }
      default: {
         super.onItemRangeInserted(positionStart, itemCount);
         ViewBinding binding = fragment.binding;
         Intrinsics.checkNotNull(binding);
         ((PrescriptionBinding)binding).secondaryList.post(new DelayedRunnable(fragment, 3));
      }
      }

   }
}
