/*
 * Parses each emitted response body as ResponseGetQualificationInfo with Gson and passes its data
 * to the view model. StatePair.second is emitted before the body is read. A parse failure becomes
 * ErrorState, and checkResponse judges the code and message.
 */
package app.remote

import com.blankj.utilcode.util.GsonUtils
import com.ixnerix.yxt.bean.ResponseGetQualificationInfo
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

class QualificationInfoCollector(private val repository: AuthViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        parseQualification(value as ResponseBody)
    }

    suspend fun parseQualification(responseBody: ResponseBody) {
        repository.emitEvent(StatePair.second)
        // The body is read outside the try, so a failure here reaches the caller directly.
        val responseStr = responseBody.string()
        try {
            // A null parse result throws via !! and ends up as ErrorState.
            val responseGetQualificationInfo = GsonUtils.fromJson(responseStr, ResponseGetQualificationInfo::class.java)!!
            val i = responseGetQualificationInfo.code.toInt()
            val message = responseGetQualificationInfo.message
            // ViewModelLaunchTask with 8 is handed to checkResponse, and QualificationResponse is
            // emitted only when the check returns true.
            if (repository.checkResponse(i, message, ViewModelLaunchTask(repository, 8))) {
                repository.emitResponse(QualificationResponse(responseGetQualificationInfo.data))
            }
        } catch (e: Exception) {
            repository.emitEvent(ErrorState(e.toString()))
        }
    }
}
