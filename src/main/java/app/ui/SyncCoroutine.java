package app.ui;

import app.client.CoroutineBuildersKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that launches a CollectMedicineLambda for the same ListFragment3 in the scope it
 * was started with.
 */
public final class SyncCoroutine extends SuspendLambda implements Function2 {
	public Object scope;
	public final ListFragment3 viewModel;

	public SyncCoroutine(ListFragment3 listFragment3, Continuation continuation) {
		super(2, continuation);
		viewModel = listFragment3;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		// A fresh instance per invocation keeps the scope from being shared between runs.
		SyncCoroutine syncCoroutine = new SyncCoroutine(viewModel, continuation);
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
		com.bumptech.glide.d_2.y(obj);
		CoroutineBuildersKt.launch((CoroutineScope) scope, null,
			new CollectMedicineLambda(viewModel, null), 3);
		// Returns immediately; the launched child runs on its own in the scope.
		return Unit.INSTANCE;
	}
}
