package app.remote

/**
 * Same body as ProgressEventCollector: only emits a new LoadingState.
 */
internal suspend fun AuthViewModel.SyncEventCollector() {
    emitEvent(LoadingState())
}
