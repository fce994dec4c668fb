/*
 * A coroutine body for a CourseDetailFragment. Run in a scope, it starts CollectHistoryLambda as a
 * separate coroutine in that same scope and then finishes at once, without waiting for the
 * collector.
 */
package app.ui;

import app.client.CoroutineBuildersKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadCoroutine2 extends SuspendLambda implements Function2 {
    public Object scope;
    public final CourseDetailFragment owner;

    public LoadCoroutine2(CourseDetailFragment courseDetailFragment, Continuation continuation) {
        super(2, continuation);
        owner = courseDetailFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LoadCoroutine2 loadCoroutine2 = new LoadCoroutine2(owner, continuation);
        // The scope given at creation is kept so invokeSuspend can launch into it. Each invoke
        // builds a fresh instance through create.
        loadCoroutine2.scope = obj;
        return loadCoroutine2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadCoroutine2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.d_2.y(obj);
        // The child shares the caller's scope, so cancelling that scope also cancels the
        // collection.
        CoroutineBuildersKt.launch((CoroutineScope) scope, null, new CollectHistoryLambda(owner, null), 3);
        return Unit.INSTANCE;
    }
}
