/*
 * Turns a home-list response body into UI output. It parses the body with Moshi, asks the view
 * model to check its code and message, then emits the page items as ResponseHomeList or reports
 * any failure as ErrorState.
 */
package app.remote

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.ixnerix.yxt.bean.ResponseBeanHomeList
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

class HomeListHandler(
    private val repository: AuthViewModel,
    private val pageNo: Int,
    private val pageSize: Int,
    private val courseType: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        repository.emitEvent(StatePair.second)
        // The cast and body read sit outside the try, so their failures propagate instead of
        // becoming ErrorState.
        val json = (value as ResponseBody).string()
        try {
            // A null parse result fails at !! and is caught below.
            val bean: ResponseBeanHomeList = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(ResponseBeanHomeList::class.java).fromJson(json)!!
            // The launcher repeats this request with the same page and course type.
            val valid = repository.checkResponse(bean.code, bean.message, CaseLauncher(repository, pageNo, pageSize, courseType, 6))
            if (valid) {
                // Missing data falls back to an empty list
                val items = if (bean.data != null && bean.data!!.data != null) bean.data!!.data else emptyList()
                repository.emitResponse(ResponseHomeList(items!!))
            }
        } catch (e: Exception) {
            repository.emitEvent(ErrorState(e.toString()))
            e.printStackTrace()
        }
    }
}
