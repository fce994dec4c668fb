/*
 * Parses each news-count body with Moshi's Kotlin reflection adapter, passes the code and message
 * to checkResponse, and emits only the total as ResponseNewsCount when the check passes.
 */
package app.remote

import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.ixnerix.yxt.bean.ResponseBeanNewsCount
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

class NewsCountCollector(
    private val service: AuthViewModel,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // StatePair.second is emitted first, before any read or parse outcome.
        service.emitEvent(StatePair.second)
        val raw = (value as ResponseBody).string()
        try {
            // A fresh Moshi instance and adapter are built on every emit; a JSON null makes
            // fromJson return null, the cast then throws, and the catch turns that into an
            // ErrorState.
            val rs = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                .adapter<ResponseBeanNewsCount>(ResponseBeanNewsCount::class.java, Util.NO_ANNOTATIONS, null)
                .fromJson(raw) as ResponseBeanNewsCount
            val baseOk = service.checkResponse(
                rs.code,
                rs.message,
                ViewModelLaunchTask(service, 13)
            )
            if (!baseOk) return
            service.emitResponse(ResponseNewsCount(rs.data.total))
        } catch (e: Exception) {
            service.emitEvent(ErrorState(e.toString()))
        }
    }
}
