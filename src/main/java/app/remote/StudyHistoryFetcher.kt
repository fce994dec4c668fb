/*
 * Parses each collected HTTP body with Gson as ResponseStudyHistory and, only when checkResponse
 * accepts its code and message, emits the nested data.data as ResponseCompletedHistory; exceptions
 * during parsing or checking become ErrorState.
 */
package app.remote

import com.blankj.utilcode.util.GsonUtils
import com.ixnerix.yxt.bean.ResponseStudyHistory
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

class StudyHistoryFetcher(
    private val viewModel: AuthViewModel,
    private val userId: String,
    private val classId: String
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // StatePair.second goes out before parsing, so under ClassCompleteUpdater onCompletion
        // sends it a second time.
        viewModel.emitEvent(StatePair.second)
        val res = (value as ResponseBody).string()
        try {
            val data = GsonUtils.fromJson(res, ResponseStudyHistory::class.java)
            // stop here when checkResponse rejects the response
            if (!viewModel.checkResponse(
                    data.code,
                    data.message,
                    RoutedNameLambda(0, viewModel, userId, classId)
                )
            ) return

            viewModel.emitResponse(ResponseCompletedHistory(data.data.data))
        } catch (e: Exception) {
            viewModel.emitEvent(ErrorState(e.toString()))
        }

    }

}
