/*
 * Emits as state whatever a0_2.g returns for the nullable value.
 */
package app.remote

class ForwardResultCollectorTwo internal constructor(
    private val repository: AuthViewModel
) {

    suspend fun invokeSuspend(value: Unit?) {
        repository.emitState(androidx.media3.session.a0_2.g(value))
    }

}
