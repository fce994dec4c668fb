package app.ui;

import app.client.CoroutineBuildersKt;
import app.continuation.SuspendHandle;
import app.core.NoValue;
import app.function.TwoArgFunction;
import app.jobs.TaskScope;
import app.suspend.SuspendBlock;

/**
 * Suspend block that, when run, launches the region-list collector in the scope it received.
 */
public final class LaunchContinuation extends SuspendBlock implements TwoArgFunction {
    public Object scope;
    public final RegionPickerFragment controller;

    public LaunchContinuation(RegionPickerFragment fragment, SuspendHandle continuation) {
        super(2, continuation);
        this.controller = fragment;
    }

    @Override
    public final SuspendHandle create(Object scope, SuspendHandle continuation) {
        LaunchContinuation next = new LaunchContinuation(controller, continuation);
        // The scope is set on the new copy only. The instance create is called on keeps its own.
        next.scope = scope;
        return next;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        com.bumptech.glide.d_2.y(result);
        CoroutineBuildersKt.launchJob((TaskScope) scope, null, new CollectRegionListLambda(controller, null), 3);
        return NoValue.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Runs to the end at once: invokeSuspend is called directly and Unit is returned without
        // suspending. scope must be a TaskScope or the cast throws.
        LaunchContinuation next = (LaunchContinuation) create((TaskScope) scope, (SuspendHandle) continuation);
        NoValue unit = NoValue.INSTANCE;
        next.invokeSuspend(unit);
        return unit;
    }
}
