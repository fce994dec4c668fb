package app.remote

internal class EmitRetryStep(private val repo: AuthViewModel) {
    suspend fun run() {
        // Emits a new LoadingState each run, with no event beforehand.
        repo.emitResult(LoadingState())
    }
}
