package app.remote

internal class ResetStep(private val repo: AuthViewModel) {
    suspend fun run() {
        // Emits the hide state, StatePair.second, the state most parsers set first.
        repo.emitEvent(StatePair.second)
    }
}
