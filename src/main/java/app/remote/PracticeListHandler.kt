/*
 * Parses a practice-list response body with Gson and, once the view model's code check passes,
 * emits its data as PracticeListResponse. Exceptions inside the try are reported as ErrorState.
 */
package app.remote

import com.blankj.utilcode.util.GsonUtils
import com.ixnerix.yxt.bean.ResponsePracticeList
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

class PracticeListHandler(
    private val repository: AuthViewModel,
    private val type: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        repository.emitEvent(StatePair.second)
        val json = (value as ResponseBody).string()
        try {
            // A null result from Gson throws at !! and ends up in the catch as an ErrorState.
            val bean = GsonUtils.fromJson(json, ResponsePracticeList::class.java)!!
            val valid = repository.checkResponse(bean.code, bean.message, DispatchLambda(repository, type, 8))
            if (valid) {
                repository.emitResponse(PracticeListResponse(bean.data))
            }
        } catch (e: Exception) {
            repository.emitEvent(ErrorState(e.toString()))
        }
    }
}
