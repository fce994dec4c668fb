package app.remote

internal class ResetStep(private val repo: AuthViewModel) {
    suspend fun run() {
        // Sets the result to EmptyCollectorContext, the state most parsers set first.
        repo.emitResult(EmptyCollectorContext)
    }
}
