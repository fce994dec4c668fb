package app.remote

import com.ixnerix.yxt.bean.ResponseBean
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

class BeanResponseHandler(
    private val repository: AuthViewModel,
    private val amount: Double,
    private val size: Int,
    private val sign: String
) : FlowCollector<Any?> {

    /**
     * Loading is hidden before parsing, so it clears even when parsing fails.
     */
    override suspend fun emit(value: Any?) {
        repository.emitEvent(StatePair.second)
        val json = (value as ResponseBody).string()
        try {
            val bean = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(ResponseBean::class.java).fromJson(json)!!
            // The lambda repeats the submit with the same amount, size and sign; the saved state
            // is sent only when checkResponse returns true.
            val valid = repository.checkResponse(bean.code, bean.message, ExecuteSubmitLambda(repository, amount, size, sign))
            if (valid) {
                repository.emitResponse(ResponseSetWritepSetting())
            }
        } catch (e: Exception) {
            repository.emitEvent(ErrorState(e.toString()))
        }
    }
}
