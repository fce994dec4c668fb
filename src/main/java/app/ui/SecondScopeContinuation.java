package app.ui;

import app.client.CoroutineBuildersKt;
import app.coroutines.SuspendLambdaBase;
import app.functions.SuspendFunction;

import com.bumptech.glide.d_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that, once started, launches CollectPagedStateAction as a child in the scope it
 * was given.
 */
public final class SecondScopeContinuation extends SuspendLambdaBase implements SuspendFunction {
    public Object scope;
    public final PagedListFragment3 fragment;

    public SecondScopeContinuation(PagedListFragment3 fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment =fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // A new instance per start. scope is stored here because invokeSuspend reads it.
        SecondScopeContinuation lambda = new SecondScopeContinuation(this.fragment, continuation);
        lambda.scope = value;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        d_2.y(obj);
            CoroutineBuildersKt.launch((CoroutineScope) this.scope, null, new CollectPagedStateAction(this.fragment, null), 3);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke( Object scope, Object continuation) {
        SecondScopeContinuation lambda = (SecondScopeContinuation) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }
}
