package app.remote;

import k5.V_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation that re-enters AnalysisShareCollector.parseAnalysisShare when a suspended call
 * completes; result holds the value it completed with.
 */
public final class LoadStateContinuation5 extends ContinuationImpl {
	// Saved owner, spilled value and continuation state
	public AnalysisShareCollector savedOwner;
	public V_2 continuationTarget;
	public Object result;
	public int label;

	// Collector that is re-entered from invokeSuspend
	public final AnalysisShareCollector collector;

	public LoadStateContinuation5(AnalysisShareCollector collector, Continuation continuation) {
		super(continuation);
		this.collector = collector;
	}

	@Override
	public final Object invokeSuspend(Object outcome) {
		this.result = outcome;
		// Flags the call as a resumption
		this.label |= LABEL_FLAG_INCOMING_RESULT;
		return this.collector.parseAnalysisShare(null, this);
	}

	/**
	 * 1 << 31 is Integer.MIN_VALUE, -2147483648, the same bit the other continuations set; OR
	 * turns label 1 into -2147483647.
	 */
	private static final int LABEL_FLAG_INCOMING_RESULT = 1 << 31;
}
