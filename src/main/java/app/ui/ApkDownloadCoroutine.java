package app.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * One run launches the article page's state collection (collectOrderState) on the scope it was
 * handed.
 */
public final class ApkDownloadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WebViewFragment2 fragment;
    /**
     * Set only by create(); on an instance built directly by the constructor it stays null.
     */
    public Object scope;

    public ApkDownloadCoroutine(WebViewFragment2 webViewFragment2, Continuation continuation) {
        super(2, continuation);
        this.fragment = webViewFragment2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ApkDownloadCoroutine apkDownloadCoroutine = new ApkDownloadCoroutine(this.fragment, continuation);
        apkDownloadCoroutine.scope = obj;
        return apkDownloadCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance through create() so the scope is stored, then runs its body at
        // once; the cast throws ClassCastException if obj is not a CoroutineScope.
        ApkDownloadCoroutine apkDownloadCoroutine = (ApkDownloadCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // launch returns without waiting, so invoke finishes at once with Unit while the
        // collection keeps running as a child of the given scope.
        apkDownloadCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the resumed value is a failed Result, its exception is rethrown here before anything
        // is launched.
        ResultKt.throwOnFailure(obj);
        // This reads the scope stored by create(), so it must only run on an instance that
        // create() made.
        BuildersKt.launch((CoroutineScope) this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (childScope, continuation) -> RefreshOrderCoroutineKt.collectOrderState(this.fragment, this.fragment, continuation));
        return Unit.INSTANCE;
    }
}
