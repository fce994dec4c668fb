package app.remote

internal suspend fun AuthViewModel.secondResultSender() {
    // Only sends StartedState; no request or state change happens here.
    this.sendEffect(StartedState)
}
