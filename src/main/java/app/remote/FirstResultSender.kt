package app.remote

internal suspend fun AuthViewModel.firstResultSender() {
    // Only signals StartedState; it neither loads data nor sets state.
    this.sendEffect(StartedState)
}
