package app.remote

import com.squareup.moshi.Moshi
import com.ixnerix.yxt.bean.ResponseBeanClassList
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

internal class ClassListCollector(
    private val viewModel: AuthViewModel,
    private val termId: String,
    private val courseId: String,
    private val studyId: String
) : FlowCollector<ResponseBody> {

    override suspend fun emit(value: ResponseBody) {
        // Sent before parsing, so it fires even when the body is malformed or the check fails.
        viewModel.sendEffect(ReceivedState)
        val jsonStr = value.string()
        try {
            // A null parse result throws here and is reported through ErrorState below.
            val bean = Moshi.Builder().build().adapter(ResponseBeanClassList::class.java).fromJson(jsonStr)!!

            val success = viewModel.checkResponse(bean.code, bean.message, Retryer.Action(viewModel, termId, courseId, studyId, 0))
            if (!success) {
                return
            }
            viewModel.setState(ResponseClassList(bean.data.data))
        } catch (e: Exception) {
            viewModel.sendEffect(ErrorState(e.toString()))
        }
    }
}
