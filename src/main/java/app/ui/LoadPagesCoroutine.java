package app.ui;

import com.bumptech.glide.d_2;

import continuation.Continuation;
import core.Unit;
import coroutine.SuspendLambdaBase;
import functions.Function2;
import kt.Stdlib;
import scopes.CoroutineScope;

/**
 * Coroutine body that starts the flow collector for PatientRecordFragment.
 */
public final class LoadPagesCoroutine extends SuspendLambdaBase implements Function2 {
    public Object scope;
    public final PatientRecordFragment host;

    public LoadPagesCoroutine(PatientRecordFragment patientRecordFragment, Continuation continuation) {
        super(2, continuation);
        this.host = patientRecordFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LoadPagesCoroutine loadPagesCoroutine = new LoadPagesCoroutine(this.host, continuation);
        // Keeps the receiver scope so the child can be launched in it.
        loadPagesCoroutine.scope = obj;
        return loadPagesCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        d_2.y(obj);
        // Start collecting in a child coroutine of this scope
        Stdlib.launch((CoroutineScope) this.scope, null, new CollectFlowCoroutine(this.host, null), 3);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance with its own scope.
        return ((LoadPagesCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
