package app.remote

class ErrorHandlerContinuation(private  val t: Int, private val r: AuthViewModel) {

    suspend fun handleException(ex: Throwable) {
        // Every type except 3 emits the empty state before the error.
        if (t != 3) {
            r.emit(EmptyCollectorContext)
        }

        r.emit(ErrorState("${ex}"))
    }

}
