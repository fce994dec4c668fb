/*
 * Serves as a no-argument lambda for a fragment's view-model lookup. invoke returns either the
 * hosting activity's ViewModelStore or its default ViewModelProvider.Factory, depending on kind,
 * so the lookup works against the activity's store and factory rather than the fragment's own.
 * Both helper methods also switch on kind, but every branch in each returns the same activity
 * value, so kind only chooses between the two.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelProviderSource extends Lambda implements Function0 {
   /**
    * Final and read on every call, so one instance always returns the same one of the two values.
    */
   public final int kind;

   public final Fragment fragment;

   /**
    * Takes the kind first and the fragment second, the reverse of ViewModelStoreOwnerProvider.
    */
   public ViewModelProviderSource(int kind, Fragment fragment) {
      super(0);
      this.kind = kind;
      this.fragment = fragment;
   }

   /**
    * Every branch returns the activity's default factory. Kind 28, which invoke sends here, falls
    * to the default branch and gets the same value.
    */
   public final ViewModelProvider.Factory defaultFactory() {
      int kind = this.kind;
      Fragment fragment = this.fragment;
      switch(kind) {
      case 0:
         // requireActivity throws IllegalStateException when the fragment is not attached, so the
         // lambda must only be invoked while it is attached.
         return fragment.requireActivity().getDefaultViewModelProviderFactory();
      case 1:
      case 3:
      case 5:
      case 7:
      case 9:
      case 11:
      case 13:
      case 15:
      case 17:
      case 19:
      case 21:
      case 23:
      case 25:
      case 27:
      default:
         return fragment.requireActivity().getDefaultViewModelProviderFactory();
      case 2:
         return fragment.requireActivity().getDefaultViewModelProviderFactory();
      case 4:
         return fragment.requireActivity().getDefaultViewModelProviderFactory();
      case 6:
         return fragment.requireActivity().getDefaultViewModelProviderFactory();
      case 8:
         return fragment.requireActivity().getDefaultViewModelProviderFactory();
      case 10:
         return fragment.requireActivity().getDefaultViewModelProviderFactory();
      case 12:
         return fragment.requireActivity().getDefaultViewModelProviderFactory();
      case 14:
         return fragment.requireActivity().getDefaultViewModelProviderFactory();
      case 16:
         return fragment.requireActivity().getDefaultViewModelProviderFactory();
      case 18:
         return fragment.requireActivity().getDefaultViewModelProviderFactory();
      case 20:
         return fragment.requireActivity().getDefaultViewModelProviderFactory();
      case 22:
         return fragment.requireActivity().getDefaultViewModelProviderFactory();
      case 24:
         return fragment.requireActivity().getDefaultViewModelProviderFactory();
      case 26:
         return fragment.requireActivity().getDefaultViewModelProviderFactory();
      }
   }

   /**
    * Every branch returns the activity's ViewModelStore, so view models kept through it belong to
    * the activity's store, not the fragment's.
    */
   public final ViewModelStore viewModelStore() {
      int kind = this.kind;
      Fragment fragment = this.fragment;
      switch(kind) {
      case 1:
         return fragment.requireActivity().getViewModelStore();
      case 3:
         return fragment.requireActivity().getViewModelStore();
      case 5:
         return fragment.requireActivity().getViewModelStore();
      case 7:
         return fragment.requireActivity().getViewModelStore();
      case 9:
         return fragment.requireActivity().getViewModelStore();
      case 11:
         return fragment.requireActivity().getViewModelStore();
      case 13:
         return fragment.requireActivity().getViewModelStore();
      case 15:
         return fragment.requireActivity().getViewModelStore();
      case 17:
         return fragment.requireActivity().getViewModelStore();
      case 19:
         return fragment.requireActivity().getViewModelStore();
      case 21:
         return fragment.requireActivity().getViewModelStore();
      case 23:
         return fragment.requireActivity().getViewModelStore();
      case 25:
         return fragment.requireActivity().getViewModelStore();
      case 27:
         return fragment.requireActivity().getViewModelStore();
      default:
         return fragment.requireActivity().getViewModelStore();
      }
   }

   /**
    * Declared to return Object for Function0, so the caller gets a ViewModelStore or a factory
    * untyped and must know which one from the kind it chose.
    */
   @Override
   public final Object invoke() {
      // Even kinds 0 to 28 go to defaultFactory and odd kinds 1 to 27 go to viewModelStore.
      // Example: kind 4 gives the factory, kind 5 the store, kind 28 the factory, and kind 29 or
      // -1 reach the default branch and give the store.
      switch(this.kind) {
      case 0:
         return this.defaultFactory();
      case 1:
         return this.viewModelStore();
      case 2:
         return this.defaultFactory();
      case 3:
         return this.viewModelStore();
      case 4:
         return this.defaultFactory();
      case 5:
         return this.viewModelStore();
      case 6:
         return this.defaultFactory();
      case 7:
         return this.viewModelStore();
      case 8:
         return this.defaultFactory();
      case 9:
         return this.viewModelStore();
      case 10:
         return this.defaultFactory();
      case 11:
         return this.viewModelStore();
      case 12:
         return this.defaultFactory();
      case 13:
         return this.viewModelStore();
      case 14:
         return this.defaultFactory();
      case 15:
         return this.viewModelStore();
      case 16:
         return this.defaultFactory();
      case 17:
         return this.viewModelStore();
      case 18:
         return this.defaultFactory();
      case 19:
         return this.viewModelStore();
      case 20:
         return this.defaultFactory();
      case 21:
         return this.viewModelStore();
      case 22:
         return this.defaultFactory();
      case 23:
         return this.viewModelStore();
      case 24:
         return this.defaultFactory();
      case 25:
         return this.viewModelStore();
      case 26:
         return this.defaultFactory();
      case 27:
         return this.viewModelStore();
      case 28:
         return this.defaultFactory();
      default:
         return this.viewModelStore();
      }
   }
}
