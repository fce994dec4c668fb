/*
 * Parses each emitted response body as ResponseAiMedicalRecord with Gson and passes its list to
 * the view model. StatePair.second is emitted before the body is read. Any parse failure becomes
 * ErrorState, while checkResponse judges the code and message.
 */
package app.remote

import com.blankj.utilcode.util.GsonUtils
import com.ixnerix.yxt.bean.ResponseAiMedicalRecord
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

class MedicalRecordCollector(private val repository: AuthViewModel, private val keyword: String) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        parseMedicalRecords(value as ResponseBody)
    }

    suspend fun parseMedicalRecords(responseBody: ResponseBody) {
        repository.emitEvent(StatePair.second)
        // Reading happens before the try, so a read failure is not turned into ErrorState.
        val responseStr = responseBody.string()
        try {
            val responseAiMedicalRecord = GsonUtils.fromJson(responseStr, ResponseAiMedicalRecord::class.java)!!
            // Any exception from the !! above or this conversion is reported as ErrorState
            // below.
            val i = responseAiMedicalRecord.code.toInt()
            val message = responseAiMedicalRecord.message
            // checkResponse receives a RequestDispatchLambda built from 5 and the same keyword;
            // the list is emitted only when it returns true.
            if (repository.checkResponse(i, message, RequestDispatchLambda(5, repository, keyword))) {
                val list = responseAiMedicalRecord.data.list
                repository.emitResponse(AiMedicalRecordResponse(list))
            }
        } catch (e: Exception) {
            repository.emitEvent(ErrorState(e.toString()))
        }
    }
}
