package app.remote

import app.util.JsonUtils
import com.ixnerix.yxt.bean.ResponseBean
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

class BeanResponseHandler(
    private val repository: AuthViewModel,
    private val amount: Double,
    private val size: Int,
    private val sign: String
) : FlowCollector<ResponseBody> {

    /**
     * Loading is hidden before parsing, so it clears even when parsing fails.
     */
    override suspend fun emit(value: ResponseBody) {
        repository.sendEffect(HideLoading)
        val json = value.string()
        try {
            val bean = JsonUtils.fromJson(ResponseBean::class.java, json)!!
            // The lambda repeats the submit with the same amount, size and sign; the user is
            // loaded again only when checkResponse returns true.
            val valid = repository.checkResponse(bean.code, bean.message) {
                repository.executeSubmit(amount, size, sign)
            }
            if (valid) {
                repository.handleRequest(GetUserLambda())
            }
        } catch (e: Exception) {
            repository.sendEffect(ErrorState(e.toString()))
        }
    }
}
