package app.remote

internal suspend fun AuthViewModel.firstResultSender() {
    // Only signals the loading state; it neither loads data nor sets state.
    this.emitEvent(LoadingState())
}
