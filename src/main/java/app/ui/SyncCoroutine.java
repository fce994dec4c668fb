/*
 * A coroutine body that, run within a scope, launches one child coroutine in that scope. The child
 * calls CollectMedicineLambdaKt.collectMedicineLambda for a ListFragment3. The body then completes
 * at once without waiting for the child.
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

public final class SyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	public Object scope;
	/**
	 * The field named viewModel holds the ListFragment3 that is passed on to
	 * collectMedicineLambda.
	 */
	public final ListFragment3 viewModel;

	public SyncCoroutine(ListFragment3 listFragment3, Continuation continuation) {
		super(2, continuation);
		viewModel = listFragment3;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		SyncCoroutine syncCoroutine = new SyncCoroutine(viewModel, continuation);
		// The incoming scope is stored on the fresh instance so invokeSuspend can launch into it.
		syncCoroutine.scope = obj;
		return syncCoroutine;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		return ((SyncCoroutine) create((CoroutineScope) obj, (Continuation) obj2))
		.invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		// Rethrows if the coroutine was resumed with a failure, before any child is launched.
		ResultKt.throwOnFailure(obj);
		// The child inherits the scope's context and starts with default scheduling. Cancelling
		// the scope cancels the collection.
		BuildersKt.launch((CoroutineScope) scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
			(s, continuation) -> CollectMedicineLambdaKt.collectMedicineLambda(viewModel, continuation));
		return Unit.INSTANCE;
	}
}
