/*
 * Handles the raw ResponseBody from the paged request by parsing it as ResponseDoctorClass and
 * letting checkResponse judge its code and message; on success it emits the nested data wrapped in
 * ResponseDoctorClass2.
 */
package app.remote

import com.blankj.utilcode.util.GsonUtils
import com.ixnerix.yxt.bean.ResponseDoctorClass
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

class DoctorResponseCollector(
    private val viewModel: AuthViewModel,
    private val typeId: Int,
    private val page: Int,
    private val pageSize: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        viewModel.emitEvent(StatePair.second)
        // The cast and the body read sit outside the try, so their exceptions leave emit instead
        // of becoming an ErrorState.
        val json = (value as ResponseBody).string()
        try {
            // 解析
            val raw = GsonUtils.fromJson(
                json,
                ResponseDoctorClass::class.java
            ) as ResponseDoctorClass

            val ok = viewModel.checkResponse(
                raw.code.toInt(),
                raw.message,
                CaseLauncher(viewModel, typeId, page, pageSize, 3)
            )
            // When checkResponse returns false, nothing is emitted.
            if (!ok) return

            val payload = raw.data.data
            viewModel.emitResponse(ResponseDoctorClass2(payload))
        } catch (e: Exception) {
            viewModel.emitEvent(ErrorState(e.toString()))
        }
    }
}
