/*
 * Collects the raw body of the prescription list request and parses it with Gson. checkResponse
 * then decides whether to continue, and only then is the nested list emitted as a
 * PrescriptionListResponse; parse or conversion errors become an ErrorState.
 */
package app.remote

import com.blankj.utilcode.util.GsonUtils
import com.ixnerix.yxt.bean.ResponsePrescriptionList
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

class PrescriptionListCollector(
    private val repository: AuthViewModel,
    private val pageNo: Int,
    private val pageSize: Int,
    private val kind: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        handlePrescriptions(value as ResponseBody)
    }

    private suspend fun handlePrescriptions(e: ResponseBody) {
        repository.emitEvent(StatePair.second)
        val json = e.string()
        try {
            val model = GsonUtils.fromJson(json, ResponsePrescriptionList::class.java)
            // When checkResponse returns false the method returns here, so nothing is emitted for
            // that response.
            if(!repository.checkResponse(model.code.toInt(),model.message, CaseLauncher(repository,pageNo,pageSize,kind,9))) return
            repository.emitResponse(PrescriptionListResponse(model.data.data))

        } catch (error: Exception) {
            repository.emitEvent(ErrorState(error.toString()))
        }
    }
}
