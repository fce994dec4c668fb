/*
 * Wraps a suspend block bound to a SearchFragment: each run starts collectTimerCoroutine for that
 * fragment as a separate job in the run's scope and returns Unit without waiting. invoke makes a
 * fresh copy through create, which carries the fragment over and stores the scope, and then drives
 * invokeSuspend on that copy.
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

/**
 * Suspend block bound to a SearchFragment. Each run passes the run's scope and a new
 * CollectTimerCoroutine for that fragment to launch.
 */
public final class ImportCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Assigned only in create and read by invokeSuspend; it stays null on instances built directly
    * by the constructor.
    */
   public Object scope;

   public final SearchFragment fragment;

   public ImportCoroutine(SearchFragment fragment, Continuation continuation) {
      super(2, continuation);
      this.fragment = fragment;
   }

   @Override
   public final Continuation create(Object scope, Continuation continuation) {
      ImportCoroutine coroutine = new ImportCoroutine(this.fragment, continuation);
      coroutine.scope = scope;
      return coroutine;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // Each call gets its own instance, so separate runs never share the scope field.
      return ((ImportCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      CoroutineScope coroutineScope = (CoroutineScope)this.scope;
      // Copied into a local so the launched lambda captures the fragment alone, not this coroutine
      // object.
      final SearchFragment fragment = this.fragment;
      // DEFAULT start schedules the child right away through the scope's dispatcher; it runs as a
      // child of the scope's job and is cancelled with it.
      BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (childScope, continuation) -> CollectTimerCoroutineKt.collectTimerCoroutine(fragment, continuation));
      return Unit.INSTANCE;
   }
}
