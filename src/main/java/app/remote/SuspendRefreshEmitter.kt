/*
 * Only emits a LoadingState event; no request starts here.
 */
package app.remote

internal suspend fun AuthViewModel.suspendRefreshEmitter() {
    emitEvent(LoadingState())
}
