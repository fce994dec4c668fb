/*
 * A suspend lambda that, run in a CoroutineScope, launches one child coroutine calling
 * ObserveStateCoroutine2Kt.observeUiEvents with the stored WebViewFragment, and finishes without
 * waiting for it. create builds a copy bound to a new continuation and stores the scope it
 * receives; invoke calls create and then invokeSuspend directly. The body never suspends, so it
 * has no state between steps.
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

public final class SecondaryLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Receiver scope stored by create and cast to CoroutineScope in invokeSuspend, so create must
     * run before invokeSuspend.
     */
    public Object scope;
    public final WebViewFragment viewModel;

    public SecondaryLoadCoroutine(WebViewFragment viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SecondaryLoadCoroutine subFragmentsCoroutine4 = new SecondaryLoadCoroutine(this.viewModel, continuation);
        subFragmentsCoroutine4.scope = obj;
        return subFragmentsCoroutine4;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the lambda was resumed with a failure result instead of Unit.
        ResultKt.throwOnFailure(obj);
        // The child inherits the scope's context unchanged and starts at once; launch returns
        // immediately, so observation outlives this lambda.
        BuildersKt.launch((CoroutineScope) scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (childScope, continuation) -> ObserveStateCoroutine2Kt.observeUiEvents(viewModel, continuation));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SecondaryLoadCoroutine subFragmentsCoroutine4 = (SecondaryLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend is called directly with Unit; because it never suspends, Unit is always
        // the result.
        subFragmentsCoroutine4.invokeSuspend(unit);
        return unit;
    }
}
