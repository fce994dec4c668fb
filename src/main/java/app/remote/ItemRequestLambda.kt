/*
 * Each time the block is invoked, it emits a ResponseSwitchBottomBar built from kind to the view
 * model, with no request.
 */
package app.remote

import kotlinx.coroutines.CoroutineScope

class ItemRequestLambda(private val kind: Int, private val repository: AuthViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        repository.emitResponse(ResponseSwitchBottomBar(kind))
    }
}
