/*
 * Turns Unit into a result state through a0_2.g and hands it to the view model's emitResult.
 */
package app.remote

import kotlinx.coroutines.flow.FlowCollector

class ResultEmitCoroutine(
    private val viewModel: AuthViewModel
) {
    // collector 未使用，只向 ViewModel 发射状态
    suspend fun run(collector: FlowCollector<*>) {
        val state = androidx.media3.session.a0_2.g(Unit)
        viewModel.emitResult(state)
    }
}
