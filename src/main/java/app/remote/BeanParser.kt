package app.remote

import com.squareup.moshi.Moshi
import com.ixnerix.yxt.bean.ResponseBean
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

internal class BeanParser(
    private val repo: AuthViewModel,
    private val code: Int,
) : FlowCollector<ResponseBody> {
    override suspend fun emit(value: ResponseBody) = handleBean(value)

    /**
     * The result is cleared before the read. A failed body read is not caught here.
     */
    private suspend fun handleBean(e: ResponseBody) {
        repo.emitResult(EmptyCollectorContext)
        val key = e.string()
        try {
            val keyValue = Moshi.Builder().build()
                .adapter(ResponseBean::class.java)
                .fromJson(key)!!
            // Nothing follows checkResponse, so its return value has no effect in this method.
            AuthViewModel.checkResponse(repo, keyValue.code, keyValue.message, BeanCallback(repo, code, 7))
        } catch (type: java.lang.Exception) {
            repo.emitResult(ErrorState(type.toString()))
        }
    }
}
