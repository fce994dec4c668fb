/*
 * Holds the resume state of ConfigFetchTask.parseConfigResponse. Each resume stores the incoming
 * result, flags label and re-enters that method with a null first argument and this continuation.
 */
package app.remote;

import k5.V_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfigFetchContinuation extends ContinuationImpl {
    public ConfigFetchContinuation(ConfigFetchTask configFetchTask, Continuation continuation) {
        super(continuation);
        this.owner = configFetchTask;
    }

    public Object result;

    public V_2 collector;

    public ConfigFetchTask step;

    /**
     * Suspension point of parseConfigResponse. invokeSuspend sets its sign bit before calling
     * back.
     */
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.owner.parseConfigResponse(null, this);
    }

    public final ConfigFetchTask owner;
}
