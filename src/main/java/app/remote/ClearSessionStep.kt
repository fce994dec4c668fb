package app.remote

internal class ClearSessionStep(private val repo: AuthViewModel) {
    suspend fun run() {
        // The event goes out before the hide state, StatePair.second.
        repo.emitResponse(ChunkStartEvent())
        repo.emitEvent(StatePair.second)
    }
}
