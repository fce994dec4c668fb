/*
 * Turns a notice response body into a ResponseNotice: it emits a state event, reads the body,
 * parses it with Moshi, and publishes only when checkResponse accepts code and message. Parse or
 * check failures become ErrorState.
 */
package app.remote

import com.ixnerix.yxt.bean.ResponseBeanNotice
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

class NoticeResponseHandler internal constructor(
    private val repository: AuthViewModel,
    private val pageIndex: Int,
    private val pageSize: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        repository.emitEvent(StatePair.second)
        // The cast and read sit outside the try, so their failures propagate; only parsing,
        // including a null result failing the !!, and the check turn into ErrorState.
        val str = (value as ResponseBody).string()
        try {
            val respBean = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(ResponseBeanNotice::class.java).fromJson(str)!!
            val checkResponse = repository.checkResponse(respBean.code, respBean.message, ShowDialogLauncher(repository, pageIndex, pageSize, 1))
            // When checkResponse returns false, only the hide state has been emitted.
            if (checkResponse) {
                repository.emitResponse(ResponseNotice(respBean.data.data))
            }
        } catch (e: Exception) {
            repository.emitEvent(ErrorState(e.toString()))
        }
    }
}
