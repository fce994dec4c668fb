package app.remote

import app.util.JsonUtils
import com.ixnerix.yxt.bean.ResponseCheckVersion
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

class VersionCheckHandler(
    private val currentVersion: Int,
    private val repository: AuthViewModel,
    private val channel: String
) : FlowCollector<ResponseBody> {

    /**
     * Loading is hidden before parsing, so it clears even when parsing fails.
     */
    override suspend fun emit(value: ResponseBody) {
        repository.sendEffect(HideLoading)
        val json = value.string()
        try {
            // A null parse result throws here and ends up as an ErrorState.
            val bean = JsonUtils.fromJson(ResponseCheckVersion::class.java, json)!!
            val valid = repository.checkResponse(bean.code, bean.message) {
                // The lambda repeats the check with the same version and channel.
                repository.checkVersion(currentVersion, channel)
            }
            if (valid) {
                repository.handleRequest(CheckVersionResponse(bean.data))
            }
        } catch (e: Exception) {
            repository.sendEffect(ErrorState(e.toString()))
        }
    }
}
