package app.remote

/**
 * Emits a new LoadingState instance on every call; nothing else happens.
 */
internal suspend fun AuthViewModel.ProgressEventCollector() {
    emitEvent(LoadingState())
}
