package app.remote

import app.util.JsonUtils
import com.ixnerix.yxt.bean.ResponseAnalysisShare

class ShareFetchTask(
    private val viewModel: AuthViewModel,
    private val firstParam: Int,
    private val secondParam: Int,
    private val thirdParam: Int,
) : Y4.g_2<k5.V_2> {
    override suspend fun h(value: k5.V_2) {
        parseShareResponse(value)
    }

    suspend fun parseShareResponse(response: k5.V_2) {
        // FetchingState is emitted first, so observers see it even if reading or parsing fails
        // afterwards.
        this.viewModel.emitState(FetchingState)
        // The body is read outside the try block, so a failure while reading reaches the caller
        // instead of becoming ErrorState.
        val json = response.string()
        try {
            val obj = JsonUtils.fromJson(ResponseAnalysisShare::class.java, json) as ResponseAnalysisShare
            // A result is emitted only when checkResponse returns true for this code and message.
            if (this.viewModel.checkResponse(
                    obj.code.toInt(),
                    obj.message,
                    ClassListFilter(
                        this.viewModel,
                        this.firstParam,
                        this.secondParam,
                        this.thirdParam,
                        4
                    )
                )
            ) {
                this.viewModel.emitResult(
                    ResponseDoctorExperience(
                        obj.data.getData()
                    )
                )
            }
        } catch (ex: Exception) {
            this.viewModel.emitState(ErrorState(ex.toString()))
        }
    }
}
