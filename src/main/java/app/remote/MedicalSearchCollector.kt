package app.remote

import app.flow.FlowCollector
import com.ixnerix.yxt.bean.ResponseSearchMedical
import okhttp3.ResponseBody

class MedicalSearchCollector(
    private val service: AuthViewModel,
    private val name: String,
) : FlowCollector<ResponseBody> {

    override suspend fun emit(value: ResponseBody) {
        service.emit(StatePair)
        // The body read sits outside the try, so read failures escape instead of becoming an
        // ErrorState.
        val raw = value.string()
        try {
            val rs = JsonUtils.fromJson<ResponseSearchMedical>(
                ResponseSearchMedical::class.java,
                raw
            ) as ResponseSearchMedical
            val baseOk = service.checkResponse(
                rs.code.toInt(),
                rs.message,
                RequestDispatchLambda(5, service, name)
            )
            // A rejected code stops here and no search result is emitted.
            if (!baseOk) return
            val data = rs.data
            service.emitValue(SearchMedicalResponse(data))
        } catch (e: Exception) {
            service.emit(ErrorState(e.toString()))
        }
    }
}
