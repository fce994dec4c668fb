package app.remote

import app.json.JsonParser
import com.ixnerix.yxt.bean.ResponseBean
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

/**
 * The nine values are kept only so the callback can resend the same submission unchanged.
 */
class ResponseFieldsHandler(
    private val repository: AuthViewModel,
    private val param1: String,
    private val param2: String,
    private val param3: String,
    private val param4: Int,
    private val param5: String,
    private val param6: String,
    private val param7: String,
    private val param8: String,
    private val param9: String
) : FlowCollector<ResponseBody> {
    override suspend fun emit(value: ResponseBody) {
        // Loading ends before the body is read, so it clears even when parsing fails.
        repository.emitState(LoadingFinished)
        val json = value.string()
        try {
            val bean = JsonParser.parse(ResponseBean::class.java, json)!!
            if (!repository.handleResponseCode(bean.code, bean.message) {
                    // Arguments go in the same order as received; reordering them changes what is
                    // resubmitted.
                    repository.submitFields(
                        param1, param2, param3, param4, param5, param6, param7, param8, param9
                    )
                }
            ) {
                return
            }
            // Sent only when handleResponseCode returns true.
            repository.emitEvent(FieldsSubmitted())
        } catch (e: Exception) {
            repository.emitState(RequestFailed(e.toString()))
        }
    }
}
