package app.remote

internal class EmitSecondaryStep(private val repo: AuthViewModel) {
    suspend fun run() {
        // Only the result changes here; no event is emitted on run.
        repo.emitResult(LoadingState())
    }
}
