package app.remote

internal class EmitResultStep(private val repo: AuthViewModel) {
    suspend fun run() {
        // Each run emits a new LoadingState instance as the result.
        repo.emitResult(LoadingState())
    }
}
