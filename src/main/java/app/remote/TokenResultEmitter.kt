package app.remote

import app.flow.FlowCollector

// Publishes the state built by the session helper; the collector itself is not used.
class TokenResultEmitter(
    private val viewModel: AuthViewModel
) {

    /**
     * Accepts a collector of any type because it never emits to it.
     */
    suspend fun emit(collector: FlowCollector<*>) {
        val s = androidx.media3.session.a0_2.g(Unit)
        viewModel.emitState(s)
    }
}
