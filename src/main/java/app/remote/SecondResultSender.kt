package app.remote

internal suspend fun AuthViewModel.secondResultSender() {
    // Only shows loading; no request or state change happens here.
    this.emitEvent(LoadingState())
}
