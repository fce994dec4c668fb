/*
 * Runs a two-argument suspending block that forwards everything from owner.upstream to the
 * FlowCollector it receives. invoke stores the collector in a fresh instance's item and starts at
 * label 0; a suspended collect returns the marker, and the later resume at label 1 rethrows a
 * failure or completes with Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.flow2

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

public class EmitContinuation(
    owner: SearchByNameAction,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    public var label: Int = 0
    public var item: Any? = null
    public val owner: SearchByNameAction

    init {
        this.owner = owner
    }

    /**
     * Any label other than 0 or 1 means the block was resumed without being started and is
     * rejected.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                result.getOrThrow()
                val collector = this.item as FlowCollector<Any?>
                this.label = 1
                if (this.owner.upstream.collect(collector, this) == suspended) {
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

    /**
     * Each invoke works on a new instance, leaving this one's item and label untouched.
     */
    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = EmitContinuation(this.owner, completion as Continuation<Any?>)
        continuation.item = value
        return continuation
    }

    public override fun invoke(param1: Any?, param2: Any?): Any? {
        return (create(param1 as FlowCollector<Any?>, param2 as Continuation<*>) as EmitContinuation)
            .invokeSuspend(Result.success(Unit))
    }
}
