package app.remote

import com.ixnerix.yxt.bean.ResponsePatientList
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import util.JsonUtils

class PatientListResponseHandler(
    private val pageIndex: Int,
    private val pageSize: Int,
    private val repository: AuthViewModel,
    private val phone: String,
) : FlowCollector<ResponseBody> {
    override suspend fun emit(value: ResponseBody) {
        repository.emitState(StatePair.EMPTY)
        // The body is read outside the try, so a read failure escapes emit rather than becoming an
        // ErrorState.
        val json = value.string()
        try {
            val respBean = JsonUtils.fromJson(ResponsePatientList::class.java, json)!!
            val checkResponse = repository.checkResponse(respBean.code, respBean.message, PatientListRetry(pageIndex, pageSize, repository, phone))
            // On a failed check, only EMPTY has been emitted and no result follows.
            if (!checkResponse) {
                return
            }
            repository.emitResult(ResponseSearchPatientList(respBean.data.data))
        } catch (e: Exception) {
            repository.emitState(ErrorState(e.toString()))
        }
    }

}
