package app.remote

import kotlinx.coroutines.flow.FlowCollector

class StatusForwarder(private val viewModel: AuthViewModel) : suspend (FlowCollector<*>) -> Unit {
    /**
     * Emits the loading state for any collector and passes no value downstream.
     */
    override suspend operator fun invoke(collector: FlowCollector<*>) {
        viewModel.emitEvent(LoadingState())
    }
}
