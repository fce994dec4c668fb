package app.remote

internal suspend fun AuthViewModel.thirdResultSender() {
    // Sends the loading state alone; nothing is fetched and no state is set.
    this.emitEvent(LoadingState())
}
