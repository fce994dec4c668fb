/*
 * Runs a two-argument suspending block as a resumable state machine that hands a ProducerScope to
 * owner.collectTo. invoke builds a fresh instance holding the scope in item and starts it at label
 * 0; if collectTo suspends, the marker is returned, and the later resume enters label 1, which
 * rethrows any failure or finishes with Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.flow2

import kotlinx.coroutines.channels.ProducerScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

public class CollectContinuation(
    owner: ClearSessionAction,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    public var label: Int = 0
    public var item: Any? = null
    public val owner: ClearSessionAction

    init {
        this.owner = owner
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                result.getOrThrow()
                val it = this.item as ProducerScope<*>
                this.label = 1
                // label is set to 1 before the call so that a resume after suspension skips
                // straight to the final step.
                if (this.owner.collectTo(it, this) == suspended) {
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
        val continuation = CollectContinuation(this.owner, completion as Continuation<Any?>)
        continuation.item = value
        return continuation
    }

    public override fun invoke(param1: Any?, param2: Any?): Any? {
        return (create(param1 as ProducerScope<*>, param2 as Continuation<*>) as CollectContinuation)
            .invokeSuspend(Result.success(Unit))
    }
}
