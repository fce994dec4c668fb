package app.remote

/**
 * Despite the name, this emits the loading state, not an error state.
 */
internal suspend fun AuthViewModel.ErrorEventCollector() {
    emitEvent(LoadingState())
}
