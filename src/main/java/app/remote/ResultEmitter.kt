package app.remote

class ResultEmitter(private val r: AuthViewModel) {

    /**
     * The input is ignored, and every call emits a new SuccessResult.
     */
    suspend fun run(input: Any?) {
        r.emit(SuccessResult())
    }

}
