package app.remote

import app.util.JsonUtils
import com.ixnerix.yxt.bean.ResponseStudyHistory
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

class StudyHistoryFetcher(
    private val viewModel: AuthViewModel,
    private val userId: String,
    private val classId: String
) : FlowCollector<ResponseBody> {

    override suspend fun emit(value: ResponseBody) {
        viewModel.emitError(ResponseReceived)
        // string() consumes the body once; a read failure here escapes the try below and
        // propagates to the caller.
        val res = value.string()
        try {
            val data = JsonUtils.fromJson(ResponseStudyHistory::class.java, res)
            // stop here when checkResponse rejects the response
            if (!viewModel.checkResponse(
                    data.code,
                    data.message,
                    DateAction(0, viewModel, userId, classId)
                )
            ) return

            viewModel.emitResult(ResponseCompletedHistory(data.data.data))
        } catch (e: Exception) {
            // Any parse failure ends here as ErrorState with the exception text, and no result is
            // emitted.
            viewModel.emitError(ErrorState(e.toString()))
        }

    }

}
