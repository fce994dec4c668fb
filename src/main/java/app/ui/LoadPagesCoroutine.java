/*
 * Runs as a suspend block for a prescription fragment. When invoked in a scope, it launches one
 * child coroutine there that collects a flow for the same fragment, then completes at once. create
 * makes a fresh copy bound to the given scope, and invoke builds that copy and runs it.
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
 * Coroutine body that starts the flow collector for PrescriptionFragment2.
 */
public final class LoadPagesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final PrescriptionFragment2 host;

    /**
     * Arity 2 matches the scope and continuation passed to invoke.
     */
    public LoadPagesCoroutine(PrescriptionFragment2 patientRecordFragment, Continuation continuation) {
        super(2, continuation);
        this.host = patientRecordFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LoadPagesCoroutine loadPagesCoroutine = new LoadPagesCoroutine(this.host, continuation);
        loadPagesCoroutine.scope = obj;
        return loadPagesCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any child is started.
        ResultKt.throwOnFailure(obj);
        // Start collecting in a child coroutine of this scope
        BuildersKt.launch((CoroutineScope) this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (childScope, continuation) -> CollectFlowCoroutineKt.collectFlowCoroutine(this.host, continuation));
        // Returns without waiting for the child. The child's job belongs to this scope, so the
        // scope does not complete until the collection ends.
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadPagesCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
