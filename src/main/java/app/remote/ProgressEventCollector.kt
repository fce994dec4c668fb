package app.remote

/**
 * Emits a new ShowProgress instance on every call; nothing else happens.
 */
internal suspend fun AuthViewModel.ProgressEventCollector() {
    emit(ShowProgress())
}
