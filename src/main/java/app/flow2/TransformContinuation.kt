/*
 * Runs a two-argument suspending block that receives a CoroutineScope, asks transform to produce a
 * channel in that scope and emits all of it into flow through AppUtils.emitAll. invoke builds a
 * fresh instance carrying the scope in item and starts at label 0; a suspended emitAll returns the
 * marker, and the resume at label 1 rethrows a failure or returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.flow2

import app.util.AppUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

public class TransformContinuation(
    completion: Continuation<Any?>?,
    flow: FlowCollector<Any?>,
    transform: ClearSessionAction
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    public var label: Int = 0
    public var item: Any? = null
    public val flow: FlowCollector<Any?>
    public val transform: ClearSessionAction

    init {
        this.flow = flow
        this.transform = transform
    }

    /**
     * label moves to 1 before emitAll, so a resume after suspension only checks the result.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                result.getOrThrow()
                val scope = this.item as CoroutineScope
                val transformedFlow = this.transform.produceChannel(scope)
                this.label = 1
                if (AppUtils.emitAll(this.flow, transformedFlow, true, this) == suspended) {
                    return suspended
                }
            }
            1 -> {
                result.getOrThrow()
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        return Unit
    }

    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The copy keeps the same flow and transform, so only the scope and completion differ per
        // run.
        val continuation = TransformContinuation(completion as Continuation<Any?>, this.flow, this.transform)
        continuation.item = value
        return continuation
    }

    public override fun invoke(param1: Any?, param2: Any?): Any? {
        return (create(param1 as CoroutineScope, param2 as Continuation<*>) as TransformContinuation)
            .invokeSuspend(Result.success(Unit))
    }
}
