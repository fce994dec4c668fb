/*
 * Wraps a suspend block bound to a SearchFragment2 that launches observeFlowCoroutine for that
 * fragment as a child job of the scope it runs in, then returns Unit at once. invoke builds a
 * fresh copy through create, which copies the fragment and stores the scope, and runs
 * invokeSuspend on it.
 */
package app.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class PatientSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Filled in by create; null on any instance made only by the constructor.
    */
   public Object scope;

   public final SearchFragment2 fragment;

   public PatientSyncCoroutine(SearchFragment2 fragment, Continuation continuation) {
      super(2, continuation);
      this.fragment = fragment;
   }

   @Override
   public final Continuation create(Object scope, Continuation continuation) {
      PatientSyncCoroutine coroutine = new PatientSyncCoroutine(this.fragment, continuation);
      coroutine.scope = scope;
      return coroutine;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((PatientSyncCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows a failure carried by the resume value before anything is launched.
      ResultKt.throwOnFailure(result);
      CoroutineScope coroutineScope = (CoroutineScope)this.scope;
      final SearchFragment2 fragment = this.fragment;
      // With an empty context the child takes the scope's dispatcher and job, so cancelling the
      // scope also cancels the observation.
      BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (childScope, continuation) -> ObserveFlowCoroutineKt.observeFlowCoroutine(fragment, continuation));
      return Unit.INSTANCE;
   }
}
