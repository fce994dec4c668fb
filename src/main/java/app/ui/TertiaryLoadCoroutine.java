/*
 * A suspend lambda that, run in a CoroutineScope, launches one child coroutine calling
 * LoadDataCoroutineKt.loadInitialState with the stored RefreshGridFragment, and finishes without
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

public final class TertiaryLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Receiver scope stored by create and cast to CoroutineScope in invokeSuspend, so create must
     * run before invokeSuspend.
     */
    public Object scope;
    public final RefreshGridFragment viewModel;

    public TertiaryLoadCoroutine(RefreshGridFragment viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TertiaryLoadCoroutine subFragmentsCoroutine5 = new TertiaryLoadCoroutine(this.viewModel, continuation);
        subFragmentsCoroutine5.scope = obj;
        return subFragmentsCoroutine5;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the lambda was resumed with a failure result instead of Unit.
        ResultKt.throwOnFailure(obj);
        // The child inherits the scope's context unchanged and starts at once; launch returns
        // immediately, so loading continues after this lambda ends.
        BuildersKt.launch((CoroutineScope) scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, continuation) -> LoadDataCoroutineKt.loadInitialState(viewModel, continuation));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TertiaryLoadCoroutine subFragmentsCoroutine5 = (TertiaryLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend is called directly with Unit; because it never suspends, Unit is always
        // the result.
        subFragmentsCoroutine5.invokeSuspend(unit);
        return unit;
    }
}
