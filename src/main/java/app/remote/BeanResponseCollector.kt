/*
 * Turns each raw response body from the flow into a ResponseBean with Moshi and passes its code
 * and message to the view model's checkResponse, along with a CaseLauncher that carries the paging
 * values.
 */
package app.remote

import com.ixnerix.yxt.bean.ResponseBean
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

class BeanResponseCollector(
    private val repository: AuthViewModel,
    private val pageNo: Int,
    private val pageSize: Int,
    private val kind: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        handleBean(value as ResponseBody)
    }

    private suspend fun handleBean(e: ResponseBody) {
        repository.emitEvent(StatePair.second)
        // The body is read outside the try, so an error while reading it goes to the caller
        // instead of becoming an ErrorState.
        val json = e.string()
        try {
            val model = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(ResponseBean::class.java).fromJson(json) as ResponseBean
            repository.checkResponse(model.code, model.message, CaseLauncher(repository, pageNo, pageSize, kind,2))
        } catch (error: Exception) {
            repository.emitEvent(ErrorState(error.toString()))
        }
    }
}
