package app.remote

/**
 * Same body as ProgressEventCollector: only emits a new ShowProgress.
 */
internal suspend fun AuthViewModel.SyncEventCollector() {
    emit(ShowProgress())
}
