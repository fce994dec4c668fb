/*
 * Turns each user-info response body into a ResponseUserInfo2 result: StatePair.second is emitted,
 * the body is parsed with Gson, checkResponse receives the code and message with
 * ViewModelLaunchTask(service, 16), and a failing check returns with nothing emitted.
 */
package app.remote

import com.blankj.utilcode.util.GsonUtils
import com.ixnerix.yxt.bean.ResponseUserInfo
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

class UserInfoCollector(
    private val service: AuthViewModel,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        service.emitEvent(StatePair.second)
        // Read and cast errors fall outside the try, so they do not become an ErrorState.
        val raw = (value as ResponseBody).string()
        try {
            val rs = GsonUtils.fromJson<ResponseUserInfo>(
                raw,
                ResponseUserInfo::class.java
            ) as ResponseUserInfo
            val baseOk = service.checkResponse(
                rs.code.toInt(),
                rs.message,
                ViewModelLaunchTask(service, 16)
            )
            if (!baseOk) return
            val data = rs.data
            service.emitResponse(ResponseUserInfo2(data))
        } catch (e: Exception) {
            service.emitEvent(ErrorState(e.toString()))
        }
    }
}
