package app.remote

import kotlinx.coroutines.flow.FlowCollector

class ResultDispatchFlow(private val repository: AuthViewModel) {
    suspend fun FlowCollector<*>.dispatch() { repository.emitState(SuccessResult()) }
}
