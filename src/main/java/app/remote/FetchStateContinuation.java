/*
 * Holds the suspended state of MedicalAdviceResponseCollector.emit so that emit can be resumed:
 * invokeSuspend stores the delivered result, marks the label, and calls emit again with this
 * object as its continuation.
 */
package app.remote;

import k5.V_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchStateContinuation extends ContinuationImpl {
	public MedicalAdviceResponseCollector savedOwner;
	public V_2 continuationTarget;
	public Object result;
	public int label;

	// Reference to the collector this continuation belongs to
	public final MedicalAdviceResponseCollector collector;

	public FetchStateContinuation(MedicalAdviceResponseCollector collector, Continuation completion) {
		super(completion);
		this.collector = collector;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// ORing with Integer.MIN_VALUE sets only the sign bit, so a label of 1 becomes 1 |
		// 0x80000000 and the lower bits stay unchanged.
		this.label |= Integer.MIN_VALUE; // flags the call as a resumption
		return collector.emit(null, this);
	}
}
