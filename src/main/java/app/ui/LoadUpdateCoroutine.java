/*
 * A coroutine body that launches LoadStateCoroutine for its AboutFragment in the scope it was
 * started with. invoke builds a fresh instance through create and runs its body at once.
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

public final class LoadUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final AboutFragment host;

    public LoadUpdateCoroutine(AboutFragment aboutFragment, Continuation continuation) {
        super(2, continuation);
        this.host = aboutFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LoadUpdateCoroutine loadUpdateCoroutine = new LoadUpdateCoroutine(this.host, continuation);
        // The scope is kept on the new instance so that invokeSuspend can launch the child into it.
        loadUpdateCoroutine.scope = obj;
        return loadUpdateCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadUpdateCoroutine loadUpdateCoroutine = (LoadUpdateCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Runs the body directly with Unit; the call returns as soon as the child has been
        // launched.
        loadUpdateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure the coroutine was resumed with, before the child is launched.
        ResultKt.throwOnFailure(obj);
        // The child is launched and invokeSuspend returns at once; it does not wait for
        // LoadStateCoroutine.
        BuildersKt.launch((CoroutineScope) this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> LoadStateCoroutineKt.LoadStateCoroutine(this.host, continuation));
        return Unit.INSTANCE;
    }
}
