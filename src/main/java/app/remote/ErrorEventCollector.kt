package app.remote

/**
 * Despite the name, this emits ShowProgress, not an error state.
 */
internal suspend fun AuthViewModel.ErrorEventCollector() {
    emit(ShowProgress())
}
