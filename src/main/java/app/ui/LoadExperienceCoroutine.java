/*
 * A coroutine body whose only job is to launch LoadListCoroutine for its ListFragment in the scope
 * it was started with. create makes a fresh instance bound to that scope, invoke runs it, and
 * invokeSuspend starts the child and returns without waiting.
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

public final class LoadExperienceCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Filled by create with the coroutine scope; invokeSuspend casts it back to launch the child.
     */
    public Object scope;
    public final ListFragment owner;

    public LoadExperienceCoroutine(ListFragment listFragment, Continuation continuation) {
        super(2, continuation);
        this.owner = listFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance per start carries the same owner, so each run gets its own scope field.
        LoadExperienceCoroutine loadExperienceCoroutine = new LoadExperienceCoroutine(this.owner, continuation);
        loadExperienceCoroutine.scope = obj;
        return loadExperienceCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadExperienceCoroutine loadExperienceCoroutine = (LoadExperienceCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Runs the body synchronously with Unit; because the body only launches a child, this
        // returns as soon as the child is scheduled.
        loadExperienceCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine is resumed with a failure, before anything is launched.
        ResultKt.throwOnFailure(obj);
        // The child runs in the same scope, so cancelling that scope also cancels the list load.
        BuildersKt.launch((CoroutineScope) this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> LoadListCoroutineKt.LoadListCoroutine(this.owner, continuation));
        return Unit.INSTANCE;
    }
}
