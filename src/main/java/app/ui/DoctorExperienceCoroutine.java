/*
 * Suspend lambda that launches ShowDialogCoroutineKt.showDialogEvents for its fragment as a child
 * of whatever scope it is invoked in. create copies the lambda for a new continuation and keeps
 * the receiver as scope, and invoke runs that copy immediately. Because launch does not wait,
 * invokeSuspend returns Unit while the child continues in the scope.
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

public final class DoctorExperienceCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final DoctorExperienceFragment fragment;

    public DoctorExperienceCoroutine(DoctorExperienceFragment doctorExperienceFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = doctorExperienceFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance per invocation keeps each run's scope separate.
        DoctorExperienceCoroutine doctorExperienceFragment3 = new DoctorExperienceCoroutine(this.fragment, continuation);
        doctorExperienceFragment3.scope = obj;
        return doctorExperienceFragment3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        obj = ((DoctorExperienceCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return obj;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the result passed in is a failure, before the child coroutine is launched.
        ResultKt.throwOnFailure(obj);
        BuildersKt.launch((CoroutineScope) this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ShowDialogCoroutineKt.showDialogEvents(this.fragment, continuation));
        return Unit.INSTANCE;
    }
}
