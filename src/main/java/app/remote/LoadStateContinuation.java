package app.remote;

import k5.V_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation that re-enters QualificationInfoCollector.parseQualification when a suspended call
 * completes; result holds the value it completed with.
 */
public final class LoadStateContinuation extends ContinuationImpl {
	// Saved owner and spilled value of the suspended call
	public QualificationInfoCollector savedOwner;
	public V_2 continuationTarget;

	// Continuation internals
	public Object result;
	public int label;

	// Reference to the owning collector
	public final QualificationInfoCollector collector;

	public LoadStateContinuation(QualificationInfoCollector collector, Continuation completion) {
		super(completion);
		this.collector = collector;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// OR keeps the lower bits intact, for example label 2 becomes -2147483646.
		this.label |= Integer.MIN_VALUE; // flags the call as a resumption
		return collector.parseQualification(null, this);
	}
}
