package app.remote

class ForwardResultCollector internal constructor(
    private val repository: AuthViewModel
) {

    suspend fun invokeSuspend(value: Unit?) {
        // value may be null and is passed to g unchanged.
        repository.emitState(androidx.media3.session.a0_2.g(value))
    }

}
