package app.remote

class ResultEmitterAlt(private val r: AuthViewModel) {

    /**
     * Ignores its input and always emits a new SuccessResult.
     */
    suspend fun run(input: Any?) {
        r.emit(SuccessResult())
    }

}
