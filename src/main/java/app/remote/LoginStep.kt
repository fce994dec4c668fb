/*
 * Forwards the name and value pair to repo as one ChunkEvent.
 */
package app.remote

internal class LoginStep(
    private val repo: AuthViewModel,
    private val name: String,
    private val value: String,
) {
    suspend fun run() {
        repo.emitResponse(ChunkEvent(name, value))
    }
}
