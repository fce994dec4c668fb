/*
 * Runs a two-argument suspending block that emits one value into the owner collector. The first
 * argument, of any type, is kept in item of a fresh instance; label 0 emits it and either returns
 * the suspend marker or falls through, and the resume at label 1 rethrows a failure or ends with
 * Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.flow2

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

public class ResumeContinuation(
    owner: FlowCollector<Any?>,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    public var label: Int = 0
    public var item: Any? = null
    public val owner: FlowCollector<Any?>

    init {
        this.owner = owner
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                result.getOrThrow()
                val it = this.item
                this.label = 1
                if (this.owner.emit(it, this) == suspended) {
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
        val continuation = ResumeContinuation(this.owner, completion as Continuation<Any?>)
        continuation.item = value
        return continuation
    }

    public override fun invoke(param1: Any?, param2: Any?): Any? {
        // Unlike the sibling blocks, the first argument is not cast, so null or any object can be
        // emitted.
        return (create(param1, param2 as Continuation<*>) as ResumeContinuation)
            .invokeSuspend(Result.success(Unit))
    }
}
