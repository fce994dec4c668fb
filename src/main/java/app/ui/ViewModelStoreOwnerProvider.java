package app.ui;

// Supplies the hosting activity's default view model creation extras.
public final class ViewModelStoreOwnerProvider extends M4.i_2 implements L4.a_2 {
   /**
    * Every kind, out-of-range values included, gives the same result, so kind never changes
    * behaviour.
    */
   public final int kind;

   public final e0.A_2 fragment;

   /**
    * The arguments are (fragment, kind), the reverse of ViewModelProviderSource's (kind,
    * fragment). Swapping them will not compile, but keep it in mind when porting call sites.
    */
   public ViewModelStoreOwnerProvider(e0.A_2 fragment, int kind) {
      super(0);
      this.kind = kind;
      this.fragment = fragment;
   }

   /**
    * Calls fragment.V().b() afresh on each call. Nothing is cached.
    */
   public final j0.b_2 defaultViewModelOwner() {
      int kind = this.kind;
      e0.A_2 fragment = this.fragment;
      switch(kind) {
      case 0:
         return fragment.V().b();
      case 1:
         return fragment.V().b();
      case 2:
         return fragment.V().b();
      case 3:
         return fragment.V().b();
      case 4:
         return fragment.V().b();
      case 5:
         return fragment.V().b();
      case 6:
         return fragment.V().b();
      case 7:
         return fragment.V().b();
      case 8:
         return fragment.V().b();
      case 9:
         return fragment.V().b();
      case 10:
         return fragment.V().b();
      case 11:
         return fragment.V().b();
      case 12:
         return fragment.V().b();
      case 13:
         return fragment.V().b();
      case 14:
         return fragment.V().b();
      case 15:
         return fragment.V().b();
      case 16:
         return fragment.V().b();
      case 17:
         return fragment.V().b();
      case 18:
         return fragment.V().b();
      case 19:
         return fragment.V().b();
      default:
         return fragment.V().b();
      }
   }

   @Override
   public final Object invoke() {
      // Every kind delegates to defaultViewModelOwner, so invoke always yields a j0.b_2.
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
