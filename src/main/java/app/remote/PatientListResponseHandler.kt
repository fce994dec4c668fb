/*
 * Handles a patient search response: it emits a state event, reads the body, parses it with Gson,
 * and publishes ResponseSearchPatientList only when checkResponse accepts code and message, with
 * DetailFetchLauncher holding the paging values and phone.
 */
package app.remote

import com.blankj.utilcode.util.GsonUtils
import com.ixnerix.yxt.bean.ResponsePatientList
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

class PatientListResponseHandler(
    private val pageIndex: Int,
    private val pageSize: Int,
    private val repository: AuthViewModel,
    private val phone: String,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        repository.emitEvent(StatePair.second)
        val json = (value as ResponseBody).string()
        try {
            // A null result fails the !! and lands in the catch as ErrorState, while the body read
            // above sits outside the try.
            val respBean = GsonUtils.fromJson(json, ResponsePatientList::class.java)!!
            val checkResponse = repository.checkResponse(respBean.code, respBean.message, DetailFetchLauncher(pageIndex, pageSize, repository, phone))
            // On a failed check, only the hide state has been emitted and no result follows.
            if (!checkResponse) {
                return
            }
            repository.emitResponse(ResponseSearchPatientList(respBean.data.data))
        } catch (e: Exception) {
            repository.emitEvent(ErrorState(e.toString()))
        }
    }

}
