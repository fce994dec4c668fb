package app.remote

import kotlinx.coroutines.flow.FlowCollector

class ProgressForwarder(private val viewModel: AuthViewModel) : suspend (FlowCollector<*>) -> Unit {
    /**
     * Emits the loading state regardless of the collector passed in, and emits no value.
     */
    override suspend operator fun invoke(collector: FlowCollector<*>) {
        viewModel.emitEvent(LoadingState())
    }
}
