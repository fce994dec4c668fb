/*
 * Gives any collector a forward extension that emits a SuccessResult state through the view model.
 */
package app.remote

import kotlinx.coroutines.flow.FlowCollector

class ResultForwardFlow(private val repository: AuthViewModel) {
    suspend fun FlowCollector<*>.forward() { repository.emitState(SuccessResult()) }
}
