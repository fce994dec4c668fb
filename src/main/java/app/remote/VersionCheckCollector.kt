/*
 * Parses each version check body with Gson and passes its code and message to checkResponse, along
 * with a RoutedActionLambda built from the app version, the repository and the platform. When that
 * check passes, the data is emitted as a ResponseForceUpdate.
 */
package app.remote

import com.blankj.utilcode.util.GsonUtils
import com.ixnerix.yxt.bean.ResponseCheckVersion
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

class VersionCheckCollector(
    private val appVersion: Int,
    private val repository: AuthViewModel,
    private val platform: String
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        handleVersion(value as ResponseBody)
    }

    private suspend fun handleVersion(e: ResponseBody) {
        // This state event goes out before the body is read, so it is sent even when parsing later
        // fails.
        repository.emitEvent(StatePair.second)
        val json = e.string()
        try {
            val model = GsonUtils.fromJson(json, ResponseCheckVersion::class.java)
            if(!repository.checkResponse(model.code.toInt(),model.message,RoutedActionLambda(appVersion,1,repository,platform) )) return

            repository.emitResponse(ResponseForceUpdate(model.data))
        } catch (error: Exception) {
            repository.emitEvent(ErrorState(error.toString()))
        }
    }
}
