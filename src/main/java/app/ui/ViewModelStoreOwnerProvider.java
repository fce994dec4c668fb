/*
 * Serves as a no-argument lambda for a fragment's view-model lookup. The kind only picks a switch
 * branch in invoke and in defaultViewModelOwner, and every branch of both makes the same call, so
 * instances differ only in the fragment they hold.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Supplies the hosting activity's default view model creation extras.
public final class ViewModelStoreOwnerProvider extends Lambda implements Function0 {
   /**
    * Any int is accepted. 0 to 19 have their own branches, and every other value, negatives
    * included, takes the default branch with the same result.
    */
   public final int kind;

   public final Fragment fragment;

   /**
    * Takes the fragment first and the kind second, the reverse of ViewModelProviderSource.
    */
   public ViewModelStoreOwnerProvider(Fragment fragment, int kind) {
      super(0);
      this.kind = kind;
      this.fragment = fragment;
   }

   /**
    * Reads the activity's default creation extras afresh on each call. Nothing is cached.
    */
   public final CreationExtras defaultViewModelOwner() {
      int kind = this.kind;
      Fragment fragment = this.fragment;
      switch(kind) {
      case 0:
         // requireActivity throws IllegalStateException when the fragment is not attached to an
         // activity, so the lambda must only run while it is attached.
         return fragment.requireActivity().getDefaultViewModelCreationExtras();
      case 1:
         return fragment.requireActivity().getDefaultViewModelCreationExtras();
      case 2:
         return fragment.requireActivity().getDefaultViewModelCreationExtras();
      case 3:
         return fragment.requireActivity().getDefaultViewModelCreationExtras();
      case 4:
         return fragment.requireActivity().getDefaultViewModelCreationExtras();
      case 5:
         return fragment.requireActivity().getDefaultViewModelCreationExtras();
      case 6:
         return fragment.requireActivity().getDefaultViewModelCreationExtras();
      case 7:
         return fragment.requireActivity().getDefaultViewModelCreationExtras();
      case 8:
         return fragment.requireActivity().getDefaultViewModelCreationExtras();
      case 9:
         return fragment.requireActivity().getDefaultViewModelCreationExtras();
      case 10:
         return fragment.requireActivity().getDefaultViewModelCreationExtras();
      case 11:
         return fragment.requireActivity().getDefaultViewModelCreationExtras();
      case 12:
         return fragment.requireActivity().getDefaultViewModelCreationExtras();
      case 13:
         return fragment.requireActivity().getDefaultViewModelCreationExtras();
      case 14:
         return fragment.requireActivity().getDefaultViewModelCreationExtras();
      case 15:
         return fragment.requireActivity().getDefaultViewModelCreationExtras();
      case 16:
         return fragment.requireActivity().getDefaultViewModelCreationExtras();
      case 17:
         return fragment.requireActivity().getDefaultViewModelCreationExtras();
      case 18:
         return fragment.requireActivity().getDefaultViewModelCreationExtras();
      case 19:
         return fragment.requireActivity().getDefaultViewModelCreationExtras();
      // Example: kind 7 and kind 42 take different branches here but make the identical call.
      default:
         return fragment.requireActivity().getDefaultViewModelCreationExtras();
      }
   }

   /**
    * Declared to return Object for Function0, so callers receive the CreationExtras untyped and
    * must cast it.
    */
   @Override
   public final Object invoke() {
      // Every kind delegates to defaultViewModelOwner, so invoke always yields the CreationExtras.
      switch(this.kind) {
      case 0:
         return this.defaultViewModelOwner();
      case 1:
         return this.defaultViewModelOwner();
      case 2:
         return this.defaultViewModelOwner();
      case 3:
         return this.defaultViewModelOwner();
      case 4:
         return this.defaultViewModelOwner();
      case 5:
         return this.defaultViewModelOwner();
      case 6:
         return this.defaultViewModelOwner();
      case 7:
         return this.defaultViewModelOwner();
      case 8:
         return this.defaultViewModelOwner();
      case 9:
         return this.defaultViewModelOwner();
      case 10:
         return this.defaultViewModelOwner();
      case 11:
         return this.defaultViewModelOwner();
      case 12:
         return this.defaultViewModelOwner();
      case 13:
         return this.defaultViewModelOwner();
      case 14:
         return this.defaultViewModelOwner();
      case 15:
         return this.defaultViewModelOwner();
      case 16:
         return this.defaultViewModelOwner();
      case 17:
         return this.defaultViewModelOwner();
      case 18:
         return this.defaultViewModelOwner();
      case 19:
         return this.defaultViewModelOwner();
      default:
         return this.defaultViewModelOwner();
      }
   }
}
