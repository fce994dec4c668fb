/*
 * Invoked with a coroutine scope, it only emits LoadingState.
 */
package app.remote

import kotlinx.coroutines.CoroutineScope

class ConfigSyncer(private val viewModel: AuthViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.emitEvent(LoadingState())
    }
}
