package app.remote

import com.ixnerix.yxt.bean.ResponsePrescriptionList
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

class PrescriptionListCollector(
    private val repository: AuthViewModel,
    private val pageNo: Int,
    private val pageSize: Int,
    private val kind: Int
) : FlowCollector<ResponseBody> {

    override suspend fun emit(value: ResponseBody) {
        handlePrescriptions(value)
    }

    private suspend fun handlePrescriptions(e: ResponseBody) {
        repository.emitState(LoadingComplete)
        val json = e.string()
        try {
            val model = JsonUtils.fromJson(ResponsePrescriptionList::class.java, json)
            if(!repository.checkResponse(model.code.toInt(),model.message, CaseLauncher(repository,pageNo,pageSize,kind,9))) return
            repository.emitResponse(PrescriptionListResponse(model.data.data))

        } catch (error: Exception) {
            repository.emitState(ErrorState(error.toString()))
        }
    }
}
