/*
 * Emits a single LoadingState event and does nothing else.
 */
package app.remote

internal suspend fun AuthViewModel.suspendSessionEmitter() {
    emitEvent(LoadingState())
}
