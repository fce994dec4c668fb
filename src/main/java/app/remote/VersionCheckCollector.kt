package app.remote

import com.ixnerix.yxt.bean.ResponseCheckVersion
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

class VersionCheckCollector(
    private val appVersion: Int,
    private val repository: AuthViewModel,
    private val platform: String
) : FlowCollector<ResponseBody> {

    override suspend fun emit(value: ResponseBody) {
        handleVersion(value)
    }

    private suspend fun handleVersion(e: ResponseBody) {
        repository.emitState(LoadingComplete)
        val json = e.string()
        try {
            val model = JsonUtils.fromJson(ResponseCheckVersion::class.java, json)
            if(!repository.checkResponse(model.code.toInt(),model.message,ForceUpdateLauncher(appVersion,1,repository,platform) )) return

            repository.emitResponse(ResponseForceUpdate(model.data))
        } catch (error: Exception) {
            repository.emitState(ErrorState(error.toString()))
        }
    }
}
