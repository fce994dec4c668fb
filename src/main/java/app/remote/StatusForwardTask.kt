/*
 * Passes each result through a0_2.g and emits it as view-model state.
 */
package app.remote

class StatusForwardTask(
    private val viewModel: AuthViewModel,
) {
    suspend fun forward(result: Any?) {
        this.viewModel.emitState(androidx.media3.session.a0_2.g(result))
    }
}
