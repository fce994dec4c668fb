package app.ui;

/**
 * Suspend block bound to a SearchFragment. Each run passes the run's scope and a new
 * CollectTimerCoroutine for that fragment to e2.a_2.P.
 */
public final class ImportCoroutine extends G4.h_2 implements L4.p_2 {
   public Object scope;

   public final SearchFragment fragment;

   public ImportCoroutine(SearchFragment fragment, E4.e_2 continuation) {
      super(2, continuation);
      this.fragment = fragment;
   }

   @Override
   public final E4.e_2 a(Object scope, E4.e_2 continuation) {
      ImportCoroutine coroutine = new ImportCoroutine(this.fragment, continuation);
      coroutine.scope = scope;
      return coroutine;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // invoke copies this block onto the given scope, then runs its body once.
      return ((ImportCoroutine)this.a((V4.v_2)scope, (E4.e_2)continuation)).i(A4.j_2.a);
   }

   @Override
   public final Object i(Object result) {
      com.bumptech.glide.d_2.y(result);
      V4.v_2 coroutineScope = (V4.v_2)this.scope;
      SearchFragment fragment = this.fragment;
      e2.a_2.P(coroutineScope, null, new CollectTimerCoroutine(fragment, null), 3);
      return A4.j_2.a;
   }
}
