package app.remote

import app.flow.FlowCollector
import com.ixnerix.yxt.bean.ResponseUserInfo
import okhttp3.ResponseBody

class UserInfoCollector(
    private val service: AuthViewModel,
) : FlowCollector<ResponseBody> {

    override suspend fun emit(value: ResponseBody) {
        service.emit(StatePair)
        // The body is read before the try, so read errors escape instead of becoming an
        // ErrorState.
        val raw = value.string()
        try {
            val rs = JsonUtils.fromJson<ResponseUserInfo>(
                ResponseUserInfo::class.java,
                raw
            ) as ResponseUserInfo
            val baseOk = service.checkResponse(
                rs.code.toInt(),
                rs.message,
                RequestFailLambda(service, 16)
            )
            // A rejected code stops here and no user info is emitted.
            if (!baseOk) return
            val data = rs.data
            service.emitValue(ResponseUserInfo2(data))
        } catch (e: Exception) {
            service.emit(ErrorState(e.toString()))
        }
    }
}
