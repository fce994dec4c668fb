package app.remote;

import k5.V_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation that re-enters SettingCollector.parseSetting when a suspended call completes;
 * result holds the value it completed with.
 */
public final class LoadStateContinuation6 extends ContinuationImpl {
	// State fields
	public SettingCollector savedOwner;
	public V_2 continuationTarget;

	// Continuation plumbing
	public Object result;
	public int label;

	// Reference to the owning collector
	public final SettingCollector collector;

	public LoadStateContinuation6(SettingCollector collector, Continuation completion) {
		super(completion);
		this.collector = collector;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// OR keeps the lower bits intact, for example label 3 becomes -2147483645.
		this.label |= Integer.MIN_VALUE; // flags the call as a resumption
		return this.collector.parseSetting(null, this);
	}
}
