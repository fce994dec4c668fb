package app.ui;

import app.databinding.PatientRecordBinding;

/**
 * After items are inserted, posts a DelayedRunnable to one list. Kind 0 posts kind 2 to
 * primaryList; every other kind posts kind 3 to secondaryList.
 */
public final class ItemInsertObserver extends androidx.recyclerview.widget.d0_2 {
   public final int kind;

   public final PatientRecordFragment fragment;

   public ItemInsertObserver(PatientRecordFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void onItemRangeInserted(int positionStart, int itemCount) {
      int kind = this.kind;
      PatientRecordFragment fragment = this.fragment;
      switch(kind) {
      case 0: {
         super.onItemRangeInserted(positionStart, itemCount);
         // Posting moves the work to a later turn of the main loop instead of running it inside
         // this callback.
         F0.a_2 binding = fragment.binding;
         O1.L_2.d(binding);
         ((PatientRecordBinding)binding).primaryList.post(new DelayedRunnable(fragment, 2));
         break;
      }
      default: {
         super.onItemRangeInserted(positionStart, itemCount);
         F0.a_2 binding = fragment.binding;
         O1.L_2.d(binding);
         ((PatientRecordBinding)binding).secondaryList.post(new DelayedRunnable(fragment, 3));
      }
      }

   }
}
