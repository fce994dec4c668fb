package app.remote

import app.util.JsonUtils
import com.ixnerix.yxt.bean.ResponseBean
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

/**
 * Parses the medical advice response; on success emits [ResponseCreateMedicalOrder].
 */
internal class MedicalAdviceResponseCollector(
    private val repository: AuthViewModel,
    private val patientId: Int,
    private val departmentId: Int,
    private val pageIndex: Int,
    private val medicalAdvice: String,
) : FlowCollector<ResponseBody> {
    override suspend fun emit(value: ResponseBody) {
        // Hidden before parsing so the indicator clears on every response, even malformed ones.
        repository.emitResult(HideLoadingState)
        // Read outside the try, so a failure reading the body propagates rather than becoming
        // ErrorState.
        val data = value.string()
        try {
            val info =
                JsonUtils.parse(
                    ResponseBean::class.java,
                    data,
                )
            // A rejected code returns without emitting; LaunchTaskLambda receives the original
            // request arguments.
            if (!repository.checkResponse(
                    info.code,
                    info.message,
                    LaunchTaskLambda(
                        repository,
                        patientId,
                        departmentId,
                        pageIndex,
                        medicalAdvice,
                    ),
                )
            ) return
            repository.emit(ResponseCreateMedicalOrder())
        } catch (e: Exception) {
            repository.emitResult(ErrorState(e.toString()))
        }
    }

}
