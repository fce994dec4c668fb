package app.remote;

import k5.V_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation that re-enters SearchHistoryCollector.parseSearchHistory when a suspended call
 * completes; result holds the value it completed with.
 */
public final class LoadStateContinuation4 extends ContinuationImpl {
	// Saved owner and continuation state
	public SearchHistoryCollector savedOwner;
	public V_2 continuationTarget;
	public Object result;
	public int label;

	// Reference to the parent collector (readonly)
	public final SearchHistoryCollector collector;

	public LoadStateContinuation4(SearchHistoryCollector collector, Continuation continuation) {
		super(continuation);
		this.collector = collector;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// OR keeps the lower bits intact, for example label 1 becomes -2147483647.
		this.label |= Integer.MIN_VALUE; // flags the call as a resumption
		return this.collector.parseSearchHistory(null, this);
	}
}
