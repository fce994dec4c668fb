/*
 * Collects response bodies from the flow built in ChunkFetchTask and parses each one as
 * ResponseAnalysisShare. When the view model accepts the code and message, the payload is wrapped
 * in ResponseDoctorExperience and emitted; parse failures become ErrorState events.
 */
package app.remote

import com.blankj.utilcode.util.GsonUtils
import com.ixnerix.yxt.bean.ResponseAnalysisShare
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

class ShareFetchTask(
    private val viewModel: AuthViewModel,
    private val firstParam: Int,
    private val secondParam: Int,
    private val thirdParam: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A value that is not a ResponseBody fails this cast outside the try, so it propagates
        // rather than becoming ErrorState.
        parseShareResponse(value as ResponseBody)
    }

    suspend fun parseShareResponse(response: ResponseBody) {
        // Loading is hidden first, so observers see it even if reading or parsing fails
        // afterwards.
        this.viewModel.emitEvent(StatePair.second)
        // A failure while reading the body also propagates, because the read happens before the
        // try.
        val json = response.string()
        try {
            val obj = GsonUtils.fromJson(json, ResponseAnalysisShare::class.java) as ResponseAnalysisShare
            // The code is converted with toInt, and CaseLauncher receives the three parameters; if
            // checkResponse returns false, nothing is emitted.
            if (this.viewModel.checkResponse(
                    obj.code.toInt(),
                    obj.message,
                    CaseLauncher(
                        this.viewModel,
                        this.firstParam,
                        this.secondParam,
                        this.thirdParam,
                        4
                    )
                )
            ) {
                this.viewModel.emitResponse(
                    ResponseDoctorExperience(
                        obj.data.getData()
                    )
                )
            }
        } catch (ex: Exception) {
            // Parse failures and failures inside checkResponse are reported as ErrorState carrying
            // the exception text.
            this.viewModel.emitEvent(ErrorState(ex.toString()))
        }
    }
}
