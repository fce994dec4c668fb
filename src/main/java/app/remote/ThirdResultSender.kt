package app.remote

internal suspend fun AuthViewModel.thirdResultSender() {
    // Sends StartedState alone; nothing is fetched and no state is set.
    this.sendEffect(StartedState)
}
