/*
 * Coroutine body that launches a child coroutine to collect state for a WebViewFragment4, then
 * returns without waiting for it. create makes a fresh copy bound to a given scope, invoke builds
 * that copy and runs it, and invokeSuspend performs the launch.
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

public final class DetailLoadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    /**
     * The target fragment, handed unchanged to every copy that create makes.
     */
    public final WebViewFragment4 $tmp0_rcvr;

    public DetailLoadContinuation(WebViewFragment4 webViewFragment4, Continuation continuation) {
        super(2, continuation);
        this.$tmp0_rcvr = webViewFragment4;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DetailLoadContinuation detailLoadContinuation = new DetailLoadContinuation(this.$tmp0_rcvr, continuation);
        detailLoadContinuation.scope = obj;
        return detailLoadContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DetailLoadContinuation detailLoadContinuation = (DetailLoadContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        detailLoadContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, so nothing is launched in that
        // case.
        ResultKt.throwOnFailure(obj);
        // The child is launched in the captured scope, so the collector lives as long as that
        // scope and not just this lambda.
        BuildersKt.launch((CoroutineScope) this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (childScope, continuation) -> StateFlowCoroutineKt.collectState(this.$tmp0_rcvr, continuation));
        return Unit.INSTANCE;
    }
}
