package app.remote

/**
 * Forwards each received value, passed through a0_2.g, to the view model's emit.
 */
internal class RefreshStateLambda(
    private val repository: AuthViewModel,
) {
    suspend fun invoke(value: Any?) {
        repository.emit(
            androidx.media3.session.a0_2.g(value),
        )
    }
}
