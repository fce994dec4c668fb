package app.remote

import androidx.media3.session.a0_2

class SessionClearAction(
    private val service: AuthViewModel,
) {
    /**
     * Only emits one value built from Unit; no request is made.
     */
    suspend operator fun invoke() {
        service.emit(a0_2.g(Unit))
    }
}
