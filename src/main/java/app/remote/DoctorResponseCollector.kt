package app.remote

import com.ixnerix.yxt.bean.ResponseDoctorClass
import app.userdb.JsonUtils
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

class DoctorResponseCollector(
    private val viewModel: AuthViewModel,
    private val typeId: Int,
    private val page: Int,
    private val pageSize: Int
) : FlowCollector<ResponseBody> {
    override suspend fun emit(value: ResponseBody) {
        viewModel.emitResult(Loading)
        // Read outside try: an IO failure here propagates instead of emitting ErrorState; the body
        // is readable once.
        val json = value.string()
        try {
            // 解析
            val raw = JsonUtils.fromJson(
                ResponseDoctorClass::class.java,
                json
            ) as ResponseDoctorClass

            // A non-numeric code throws here and ends as ErrorState.
            val ok = AuthViewModel.checkResponse(
                viewModel,
                raw.code.toInt(),
                raw.message,
                CaseLauncher(viewModel, typeId, page, pageSize, 3)
            )
            // Rejected responses emit no data.
            if (!ok) return

            val payload = raw.data.data
            viewModel.emitData(ResponseDoctorClass2(payload))
        } catch (e: Exception) {
            viewModel.emitResult(ErrorState(e.toString()))
        }
    }
}
