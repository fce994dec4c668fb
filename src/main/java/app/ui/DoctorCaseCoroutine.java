/*
 * Suspend lambda that, when run in a coroutine scope, launches a child coroutine in that same
 * scope running ReloadCoroutine3Kt.collectDoctorDetail for its fragment. create makes a fresh copy
 * bound to a new continuation and stores the receiver scope; invoke builds that copy and runs it
 * at once. The body returns right after launching, so the child keeps running within the scope.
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

public final class DoctorCaseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final DoctorCaseFragment fragment;

    public DoctorCaseCoroutine(DoctorCaseFragment doctorCaseFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = doctorCaseFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets its own instance, so concurrent runs do not share the scope field.
        DoctorCaseCoroutine doctorCaseFragment3 = new DoctorCaseCoroutine(this.fragment, continuation);
        doctorCaseFragment3.scope = obj;
        return doctorCaseFragment3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        obj = ((DoctorCaseCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return obj;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure carried in the resume value is rethrown before anything is launched.
        ResultKt.throwOnFailure(obj);
        BuildersKt.launch((CoroutineScope) this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, continuation) -> ReloadCoroutine3Kt.collectDoctorDetail(this.fragment, continuation));
        return Unit.INSTANCE;
    }
}
