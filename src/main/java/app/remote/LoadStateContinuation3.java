package app.remote;

import k5.V_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation that re-enters AiCheckResponseCollector2.emit when a suspended call completes;
 * result holds the value it completed with.
 */
public final class LoadStateContinuation3 extends ContinuationImpl {
	// Saved owner of the suspended call
	public AiCheckResponseCollector2 savedOwner;

	// Spilled value and continuation state
	public V_2 continuationTarget;
	public Object result;
	public int label;

	// Host collector instance
	public final AiCheckResponseCollector2 collector;

	public LoadStateContinuation3(AiCheckResponseCollector2 collector, Continuation completion) {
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
