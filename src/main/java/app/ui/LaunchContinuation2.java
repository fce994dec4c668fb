/*
 * Kotlin suspend lambda that runs with a CoroutineScope receiver, launches CollectStateAction for
 * a PatientListFragment as a child coroutine in that scope, and then completes at once without
 * waiting for it.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchContinuation2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scopeValue;
    public final PatientListFragment owner;

    public LaunchContinuation2(PatientListFragment patientListFragment, Continuation continuation) {
        super(2, continuation);
        this.owner = patientListFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LaunchContinuation2 launchContinuation2 = new LaunchContinuation2(this.owner, continuation);
        launchContinuation2.scopeValue = obj;
        return launchContinuation2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Entry point for coroutine builders: it builds a new instance and runs its body directly.
        // The body never suspends, so Unit is returned.
        LaunchContinuation2 create = (LaunchContinuation2) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        // Starts the collecting coroutine in the scope this block runs in
        BuildersKt.launch((CoroutineScope) this.scopeValue, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectStateAction(this.owner));
        return Unit.INSTANCE;
    }
}
