package app.remote

import app.flow.FlowCollector
import com.ixnerix.yxt.bean.ResponseBean
import okhttp3.ResponseBody

internal class BeanResponseCollector3(
    private val mode: Int,
    private val repository: AuthViewModel,
    private val key: String,
    private val `value`: String,
) : FlowCollector<ResponseBody> {
    override suspend fun emit(body: ResponseBody) {
        repository.emit(StatePair)
        val raw = body.string()
        try {
            val response = JsonUtils.fromJson(ResponseBean::class.java, raw)
            val success = repository.checkResponse(
                response.code,
                response.message,
                LaunchCoroutineAction8(mode, repository, key, `value`),
            )
            if (!success) {
                return
            }
            // The toast shows the server message only after the check passes, and before update()
            // runs.
            ToastUtil.show(DeviceIdUtils.format(response.message), 1)
            repository.update(ResponseSubmitFeedBack(response))
        } catch (error: Exception) {
            repository.emit(ErrorState(error.toString()))
        }
    }
}
