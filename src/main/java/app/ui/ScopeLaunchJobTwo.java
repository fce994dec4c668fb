/*
 * Wraps the launch of collectFamilyState for an AgreementFragment as a suspend lambda that takes a
 * scope. create returns a copy holding the scope, invoke chains create and invokeSuspend, and
 * invokeSuspend starts the job and returns Unit right away.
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
 * Launches {@link RefreshFamilyCoroutine} as a child of the scope it is invoked with.
 */
public final class ScopeLaunchJobTwo extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final AgreementFragment this$0;


    public ScopeLaunchJobTwo(AgreementFragment agreementFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = agreementFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The original object only carries the fragment; each copy adds the scope for one run.
        ScopeLaunchJobTwo scopeLaunchJobTwo = new ScopeLaunchJobTwo(this.this$0, continuation);
        scopeLaunchJobTwo.scope = value;
        return scopeLaunchJobTwo;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ScopeLaunchJobTwo) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure passed in as the result, so launch is skipped.
        ResultKt.throwOnFailure(result);
        // The fragment is passed twice; the launched job outlives this call but not the scope.
        BuildersKt.launch((CoroutineScope) this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> RefreshFamilyCoroutineKt.collectFamilyState(this.this$0, this.this$0, continuation));
        return Unit.INSTANCE;
    }
}
