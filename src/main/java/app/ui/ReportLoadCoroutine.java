/*
 * Wraps a suspend block bound to an AiChatFragment. Its single step launches observeCoroutine for
 * that fragment in the current scope and returns Unit without waiting. The runtime enters through
 * invoke, which calls create to make a new instance holding the same fragment and the given scope,
 * and then runs invokeSuspend on it.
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
 * Suspend block bound to an AiChatFragment. Each run passes the run's scope and a new
 * ObserveCoroutine for that fragment to launch.
 */
public final class ReportLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Written by create before invokeSuspend reads it; left null when only the constructor was
    * used.
    */
   public Object scope;

   public final AiChatFragment fragment;

   public ReportLoadCoroutine(AiChatFragment fragment, Continuation continuation) {
      super(2, continuation);
      this.fragment = fragment;
   }

   @Override
   public final Continuation create(Object scope, Continuation continuation) {
      ReportLoadCoroutine coroutine = new ReportLoadCoroutine(this.fragment, continuation);
      coroutine.scope = scope;
      return coroutine;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((ReportLoadCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failure in the resume value is rethrown here, before anything is launched.
      ResultKt.throwOnFailure(result);
      CoroutineScope coroutineScope = (CoroutineScope)this.scope;
      AiChatFragment fragment = this.fragment;
      // The launched job is a child of the scope's job, inherits its dispatcher because the added
      // context is empty, and ends when that scope is cancelled.
      BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (childScope, continuation) -> ObserveCoroutineKt.observeCoroutine(fragment, continuation));
      return Unit.INSTANCE;
   }
}
