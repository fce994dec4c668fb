package app.remote

internal class ClearSessionStep(private val repo: AuthViewModel) {
    suspend fun run() {
        // The event goes out before the result resets to EmptyCollectorContext.
        repo.emitEvent(ChunkStartEvent())
        repo.emitResult(EmptyCollectorContext)
    }
}
