package app.ui;

/**
 * Supplies either the hosting activity's default ViewModel factory or its ViewModel store,
 * depending on kind. The choice is made in invoke alone.
 */
public final class ViewModelProviderSource extends M4.i_2 implements L4.a_2 {
   public final int kind;

   public final e0.A_2 fragment;

   /**
    * The arguments are (kind, fragment), the reverse of ViewModelStoreOwnerProvider's (fragment,
    * kind).
    */
   public ViewModelProviderSource(int kind, e0.A_2 fragment) {
      super(0);
      this.kind = kind;
      this.fragment = fragment;
   }

   /**
    * Every branch returns the same factory, so kind does not change the result here. Case 28 is
    * not listed but reaches the default, which is identical.
    */
   public final androidx.lifecycle.g0_2 defaultFactory() {
      int kind = this.kind;
      e0.A_2 fragment = this.fragment;
      switch(kind) {
      case 0:
         return androidx.media3.session.a0_2.e(fragment, "requireActivity().defaultViewModelProviderFactory");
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
         return androidx.media3.session.a0_2.e(fragment, "requireActivity().defaultViewModelProviderFactory");
      case 2:
         return androidx.media3.session.a0_2.e(fragment, "requireActivity().defaultViewModelProviderFactory");
      case 4:
         return androidx.media3.session.a0_2.e(fragment, "requireActivity().defaultViewModelProviderFactory");
      case 6:
         return androidx.media3.session.a0_2.e(fragment, "requireActivity().defaultViewModelProviderFactory");
      case 8:
         return androidx.media3.session.a0_2.e(fragment, "requireActivity().defaultViewModelProviderFactory");
      case 10:
         return androidx.media3.session.a0_2.e(fragment, "requireActivity().defaultViewModelProviderFactory");
      case 12:
         return androidx.media3.session.a0_2.e(fragment, "requireActivity().defaultViewModelProviderFactory");
      case 14:
         return androidx.media3.session.a0_2.e(fragment, "requireActivity().defaultViewModelProviderFactory");
      case 16:
         return androidx.media3.session.a0_2.e(fragment, "requireActivity().defaultViewModelProviderFactory");
      case 18:
         return androidx.media3.session.a0_2.e(fragment, "requireActivity().defaultViewModelProviderFactory");
      case 20:
         return androidx.media3.session.a0_2.e(fragment, "requireActivity().defaultViewModelProviderFactory");
      case 22:
         return androidx.media3.session.a0_2.e(fragment, "requireActivity().defaultViewModelProviderFactory");
      case 24:
         return androidx.media3.session.a0_2.e(fragment, "requireActivity().defaultViewModelProviderFactory");
      case 26:
         return androidx.media3.session.a0_2.e(fragment, "requireActivity().defaultViewModelProviderFactory");
      }
   }

   /**
    * Every branch returns the same store, so kind does not change the result here.
    */
   public final androidx.lifecycle.k0_2 viewModelStore() {
      int kind = this.kind;
      e0.A_2 fragment = this.fragment;
      switch(kind) {
      case 1:
         return androidx.media3.session.a0_2.f(fragment, "requireActivity().viewModelStore");
      case 3:
         return androidx.media3.session.a0_2.f(fragment, "requireActivity().viewModelStore");
      case 5:
         return androidx.media3.session.a0_2.f(fragment, "requireActivity().viewModelStore");
      case 7:
         return androidx.media3.session.a0_2.f(fragment, "requireActivity().viewModelStore");
      case 9:
         return androidx.media3.session.a0_2.f(fragment, "requireActivity().viewModelStore");
      case 11:
         return androidx.media3.session.a0_2.f(fragment, "requireActivity().viewModelStore");
      case 13:
         return androidx.media3.session.a0_2.f(fragment, "requireActivity().viewModelStore");
      case 15:
         return androidx.media3.session.a0_2.f(fragment, "requireActivity().viewModelStore");
      case 17:
         return androidx.media3.session.a0_2.f(fragment, "requireActivity().viewModelStore");
      case 19:
         return androidx.media3.session.a0_2.f(fragment, "requireActivity().viewModelStore");
      case 21:
         return androidx.media3.session.a0_2.f(fragment, "requireActivity().viewModelStore");
      case 23:
         return androidx.media3.session.a0_2.f(fragment, "requireActivity().viewModelStore");
      case 25:
         return androidx.media3.session.a0_2.f(fragment, "requireActivity().viewModelStore");
      case 27:
         return androidx.media3.session.a0_2.f(fragment, "requireActivity().viewModelStore");
      default:
         return androidx.media3.session.a0_2.f(fragment, "requireActivity().viewModelStore");
      }
   }

   @Override
   public final Object invoke() {
      // Even kinds from 0 to 28 give the factory; odd kinds give the store. Any kind above 28 or
      // below 0 also gives the store. For example, 4 and 28 give the factory, while 5, 29, 30 and
      // -1 give the store. A new even kind above 28 needs its own case here to get the factory.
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
