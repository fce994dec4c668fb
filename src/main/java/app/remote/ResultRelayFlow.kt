/*
 * Gives any collector a relay extension that emits a SuccessResult state through the view model.
 */
package app.remote

import kotlinx.coroutines.flow.FlowCollector

class ResultRelayFlow(private val repository: AuthViewModel) {
    suspend fun FlowCollector<*>.relay() { repository.emitState(SuccessResult()) }
}
