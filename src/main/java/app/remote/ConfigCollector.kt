package app.remote

import app.flow.FlowCollector
import com.ixnerix.yxt.bean.ResponseBeanGetConfig
import okhttp3.ResponseBody

internal class ConfigCollector(
    private val repository: AuthViewModel,
) : FlowCollector<ResponseBody> {
    override suspend fun emit(value: ResponseBody) {
        // StatePair is emitted before the body is read, so it goes out even when parsing later
        // fails.
        repository.emit(StatePair)
        val raw = value.string()
        try {
            val response = JsonParser(JsonConfig(4))
                .parse(ResponseBeanGetConfig::class.java, JsonType.DEFAULT, null)
                .parse(raw)
            val success = repository.checkResponse(
                response.code,
                response.message,
                ViewModelLaunchTask(repository, 7),
            )
            // ConfigResponse is only sent for a response that passes checkResponse.
            if (!success) {
                return
            }
            repository.update(ConfigResponse(response.data))
        } catch (error: Exception) {
            repository.emit(ErrorState(error.toString()))
        }
    }
}
