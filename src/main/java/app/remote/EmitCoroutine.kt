package app.remote

import kotlinx.coroutines.flow.FlowCollector

class EmitCoroutine(
    private val viewModel: AuthViewModel
) : suspend (FlowCollector<Any?>) -> Unit {
    // collector 未使用，只向 ViewModel 发射状态
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        // Only shows loading; the state depends on no field.
        viewModel.emitEvent(LoadingState())
    }
}
