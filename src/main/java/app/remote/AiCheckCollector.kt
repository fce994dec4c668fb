package app.remote

import app.flow.FlowCollector
import com.ixnerix.yxt.bean.ResponseCreateAiCheck
import okhttp3.ResponseBody

internal class AiCheckCollector(
    private val repository: AuthViewModel,
) : FlowCollector<ResponseBody> {
    override suspend fun emit(value: ResponseBody) {
        repository.emit(StatePair)
        val raw = value.string()
        try {
            val response = JsonUtils.fromJson(ResponseCreateAiCheck::class.java, raw)
            val success = repository.checkResponse(
                response.code.toInt(),
                response.message,
                ViewModelLaunchTask(repository, 3),
            )
            // If the check fails, nothing is written to the shared id and no update is sent.
            if (!success) {
                return
            }
            // Keep the id of the created check for later requests.
            com.bumptech.glide.d_2.h = response.data.id.toInt()
            repository.update(ResponseCreateAiCheck2())
        } catch (error: Exception) {
            repository.emit(ErrorState(error.toString()))
        }
    }
}
