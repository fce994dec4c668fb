/*
 * Emits one ChunkCompleteEvent through repo.emitResponse each time run is called.
 */
package app.remote

internal class ClearCacheStep(private val repo: AuthViewModel) {
    suspend fun run() {
        repo.emitResponse(ChunkCompleteEvent())
    }
}
