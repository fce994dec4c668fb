/*
 * Turns each medical search response body into a view-model result: StatePair.second is emitted,
 * the body text is parsed with Gson, checkResponse weighs the code and message, and only a passing
 * check emits SearchMedicalResponse.
 */
package app.remote

import com.blankj.utilcode.util.GsonUtils
import com.ixnerix.yxt.bean.ResponseSearchMedical
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

class MedicalSearchCollector(
    private val service: AuthViewModel,
    private val name: String,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        service.emitEvent(StatePair.second)
        // The cast and read sit outside the try, so their exceptions reach the caller rather than
        // becoming an ErrorState.
        val raw = (value as ResponseBody).string()
        try {
            val rs = GsonUtils.fromJson<ResponseSearchMedical>(
                raw,
                ResponseSearchMedical::class.java
            ) as ResponseSearchMedical
            val baseOk = service.checkResponse(
                rs.code.toInt(),
                rs.message,
                RequestDispatchLambda(4, service, name)
            )
            if (!baseOk) return
            val data = rs.data
            service.emitResponse(SearchMedicalResponse(data))
        } catch (e: Exception) {
            service.emitEvent(ErrorState(e.toString()))
        }
    }
}
