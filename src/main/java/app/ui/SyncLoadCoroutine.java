/*
 * Wraps a suspend block bound to a FeedbackFragment. Running it launches
 * collectFeedbackStateCoroutine for that fragment as a child job in the given scope and finishes
 * at once with Unit. invoke asks create for a new instance carrying the fragment and that scope,
 * then runs invokeSuspend on the new instance, so each run has its own state.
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
 * Suspend block bound to a FeedbackFragment. Each run launches collectFeedbackStateCoroutine for
 * that fragment in the run's scope.
 */
public final class SyncLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Set only by create; on an instance built only by the constructor, invokeSuspend would hand
    * launch a null scope.
    */
   public Object scope;

   public final FeedbackFragment fragment;

   public SyncLoadCoroutine(FeedbackFragment fragment, Continuation continuation) {
      super(2, continuation);
      this.fragment = fragment;
   }

   @Override
   public final Continuation create(Object scope, Continuation continuation) {
      SyncLoadCoroutine coroutine = new SyncLoadCoroutine(this.fragment, continuation);
      coroutine.scope = scope;
      return coroutine;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((SyncLoadCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows when the resume value is a failure.
      ResultKt.throwOnFailure(result);
      CoroutineScope coroutineScope = (CoroutineScope)this.scope;
      FeedbackFragment fragment = this.fragment;
      // Because the added context is empty, the child job uses the scope's dispatcher and is
      // cancelled along with that scope; this step does not wait for it.
      BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> CollectStateCoroutine2Kt.collectFeedbackStateCoroutine(fragment, continuation));
      return Unit.INSTANCE;
   }
}
