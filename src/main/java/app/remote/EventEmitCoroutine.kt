package app.remote

import kotlinx.coroutines.flow.FlowCollector

class EventEmitCoroutine(
    private val viewModel: AuthViewModel
) : suspend (FlowCollector<Any?>) -> Unit {
    // collector 未使用，只向 ViewModel 发射状态
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        // Only the loading state is emitted, whatever the fields hold.
        viewModel.emitEvent(LoadingState())
    }
}
