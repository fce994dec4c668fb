package app.ui;

public final class PatientSyncCoroutine extends G4.h_2 implements L4.p_2 {
   public Object scope;

   public final SearchFragment2 fragment;

   public PatientSyncCoroutine(SearchFragment2 fragment, E4.e_2 continuation) {
      super(2, continuation);
      this.fragment = fragment;
   }

   @Override
   public final E4.e_2 a(Object scope, E4.e_2 continuation) {
      PatientSyncCoroutine coroutine = new PatientSyncCoroutine(this.fragment, continuation);
      coroutine.scope = scope;
      return coroutine;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((PatientSyncCoroutine)this.a((V4.v_2)scope, (E4.e_2)continuation)).i(A4.j_2.a);
   }

   @Override
   public final Object i(Object result) {
      com.bumptech.glide.d_2.y(result);
      V4.v_2 coroutineScope = (V4.v_2)this.scope;
      SearchFragment2 fragment = this.fragment;
      e2.a_2.P(coroutineScope, null, new ObserveFlowCoroutine(fragment, null), 3);
      return A4.j_2.a;
   }
}
