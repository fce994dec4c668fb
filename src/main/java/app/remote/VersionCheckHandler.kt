/*
 * Handles a version-check response body. It emits StatePair.second, parses the body with Gson into
 * ResponseCheckVersion and, if the view model accepts its code and message, emits
 * ResponseCheckVersion2 carrying the data.
 */
package app.remote

import com.blankj.utilcode.util.GsonUtils
import com.ixnerix.yxt.bean.ResponseCheckVersion
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

class VersionCheckHandler(
    private val currentVersion: Int,
    private val repository: AuthViewModel,
    private val channel: String
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        repository.emitEvent(StatePair.second)
        // Read outside the try, so a failed cast or body read reaches the collector's caller
        // rather than becoming ErrorState.
        val json = (value as ResponseBody).string()
        try {
            val bean = GsonUtils.fromJson(json, ResponseCheckVersion::class.java)!!
            val valid = repository.checkResponse(
                bean.code,
                bean.message,
                // The retry repeats the check with the same version and channel.
                RoutedActionLambda(currentVersion, 0, repository, channel)
            )
            if (valid) {
                repository.emitResponse(ResponseCheckVersion2(bean.data))
            }
        } catch (e: Exception) {
            repository.emitEvent(ErrorState(e.toString()))
        }
    }
}
