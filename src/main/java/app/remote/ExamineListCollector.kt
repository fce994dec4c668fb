package app.remote

import app.util.JsonUtil
import com.ixnerix.yxt.bean.ResponseExamineClassList
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

internal class ExamineListCollector(
    private val viewModel: AuthViewModel,
    private val infoId: Int,
    private val orderId: Int,
    private val payType: Int
) : FlowCollector<ResponseBody> {

    override suspend fun emit(value: ResponseBody) {
        viewModel.sendEffect(ReceivedState)
        // string() consumes the body, so it is read once, before any parsing.
        val jsonStr = value.string()
        try {
            val bean = JsonUtil.fromJson(ResponseExamineClassList::class.java, jsonStr)!!

            // On a failed check nothing reaches setState; the retry action carries the same three
            // ids.
            val success = viewModel.checkResponse(bean.code, bean.message, Retryer.CourseObtain(viewModel, infoId, orderId, payType, 5))
            if (!success) {
                return
            }
            viewModel.setState(ResponseExamineClassList2(bean.data.data))
        } catch (e: Exception) {
            viewModel.sendEffect(ErrorState(e.toString()))
        }
    }
}
