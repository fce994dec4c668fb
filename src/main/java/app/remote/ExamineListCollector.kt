/*
 * Parses an examine list body with Gson and, when the view model's check passes, emits its nested
 * data as ResponseExamineClassList2. Parse failures become ErrorState.
 */
package app.remote

import com.blankj.utilcode.util.GsonUtils
import com.ixnerix.yxt.bean.ResponseExamineClassList
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

internal class ExamineListCollector(
    private val viewModel: AuthViewModel,
    private val infoId: Int,
    private val orderId: Int,
    private val payType: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        viewModel.emitEvent(StatePair.second)
        // This is read before the try, so a value of the wrong type escapes to the caller of
        // collect.
        val jsonStr = (value as ResponseBody).string()
        try {
            // !! turns a null Gson result into a NullPointerException, which is caught below as
            // ErrorState.
            val bean = GsonUtils.fromJson(jsonStr, ResponseExamineClassList::class.java)!!

            // On a failed check nothing reaches emitResponse; the retry action carries the same
            // three ids.
            val success = viewModel.checkResponse(bean.code, bean.message, CaseLauncher(viewModel, infoId, orderId, payType, 5))
            if (!success) {
                return
            }
            viewModel.emitResponse(ResponseExamineClassList2(bean.data.data))
        } catch (e: Exception) {
            viewModel.emitEvent(ErrorState(e.toString()))
        }
    }
}
