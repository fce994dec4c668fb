/*
 * Wraps a two-argument suspend block that, run in a coroutine scope, starts observeFlowCoroutine2
 * on the held WebViewFragment3 as a child job and then completes at once. The runtime calls
 * invoke, which uses create to build a fresh copy carrying the same fragment plus the given scope,
 * and then runs invokeSuspend on that copy.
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
 * Suspend block bound to a WebViewFragment3. Each run launches observeFlowCoroutine2 for that
 * fragment in the run's scope.
 */
public final class ImageLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Set only by create. An instance made by the constructor alone holds null here, so
    * invokeSuspend must run on a copy from create, as invoke arranges.
    */
   public Object scope;

   public final WebViewFragment3 fragment;

   public ImageLoadCoroutine(WebViewFragment3 fragment, Continuation continuation) {
      super(2, continuation);
      this.fragment = fragment;
   }

   @Override
   public final Continuation create(Object scope, Continuation continuation) {
      ImageLoadCoroutine coroutine = new ImageLoadCoroutine(this.fragment, continuation);
      coroutine.scope = scope;
      return coroutine;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((ImageLoadCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if the resume value holds a failure; otherwise the value is ignored.
      ResultKt.throwOnFailure(result);
      CoroutineScope coroutineScope = (CoroutineScope)this.scope;
      WebViewFragment3 fragment = this.fragment;
      // The empty context adds nothing, so the child inherits the scope's dispatcher and job and
      // is cancelled along with that scope. launch returns without waiting for the child to
      // finish.
      BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ObserveFlowCoroutine2Kt.observeFlowCoroutine2(fragment, continuation));
      return Unit.INSTANCE;
   }
}
