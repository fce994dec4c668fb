package app.remote;

import k5.V_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation that re-enters ResponseBeanCollector.emit when a suspended call completes; result
 * holds the value it completed with.
 */
public final class LoadStateContinuation2 extends ContinuationImpl {
	// Saved owner and spilled value of the suspended call
	public ResponseBeanCollector savedOwner;
	public V_2 continuationTarget;

	// Continuation state holders
	public Object result;
	public int label;

	// Reference to the parent collector
	public final ResponseBeanCollector collector;

	public LoadStateContinuation2(ResponseBeanCollector collector, Continuation completion) {
		super(completion);
		this.collector = collector;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// OR keeps the lower bits intact, for example label 1 becomes -2147483647.
		this.label |= Integer.MIN_VALUE; // flags the call as a resumption
		return this.collector.emit(null, this);
	}
}
