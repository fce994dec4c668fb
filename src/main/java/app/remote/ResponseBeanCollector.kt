package app.remote

import app.util.JsonUtils
import com.ixnerix.yxt.bean.ResponseBean
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

/**
 * Parses a plain [ResponseBean]; on success emits [ResponseNewAiChat].
 */
internal class ResponseBeanCollector(
    private val repository: AuthViewModel,
) : FlowCollector<ResponseBody> {
    override suspend fun emit(value: ResponseBody) {
        // Hidden before reading the body so the indicator clears even if parsing fails.
        repository.emitResult(HideLoadingState)
        val data = value.string()
        try {
            val info =
                JsonUtils.parse(
                    ResponseBean::class.java,
                    data,
                )
            // A rejected code returns without emitting ResponseNewAiChat.
            if (!repository.checkResponse(
                    info.code,
                    info.message,
                    CertificationValidator(
                        repository,
                        12
                    )
                )
            ) return
            repository.emit(ResponseNewAiChat())
        } catch (e: Exception) {
            // Parse errors become ErrorState instead of escaping into the flow.
            repository.emitResult(ErrorState(e.toString()))
        }
    }

}
