/*
 * Parses a body with Moshi into ResponseBeanNotificationDetail, checks code and message through
 * repository.checkResponse, and emits the data as ResponseGovNotificationDetail; failures inside
 * the try are sent as ErrorState.
 */
package app.remote

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.ixnerix.yxt.bean.ResponseBeanNotificationDetail
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

/**
 * requestCode is only forwarded to DispatchLambda, which checkResponse receives together with the
 * fixed value 4.
 */
class NotificationDetailHandler(
    private val repository: AuthViewModel,
    private val requestCode: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        parseNotificationDetail(value as ResponseBody)
    }

    /**
     * StatePair.second is sent before parsing, so it goes out even when the parse then fails.
     */
    private suspend fun parseNotificationDetail(it: ResponseBody) {
        repository.emitEvent(StatePair.second)
        val string = it.string()
        try {
            val responseGovData = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                .adapter(ResponseBeanNotificationDetail::class.java)
                .fromJson(string)!!
            if (!repository.checkResponse(
                    responseGovData.code,
                    responseGovData.message,
                    DispatchLambda(repository, requestCode, 4),
                )
            ) return
            // NotificationDetailPageHandler decodes the same bean but wraps it in
            // ResponseNotificationDetail; this handler uses ResponseGovNotificationDetail.
            val item =
                ResponseGovNotificationDetail(responseGovData.data)
            repository.emitResponse(item)
        } catch (e: Exception) {
            repository.emitEvent(ErrorState(e.toString()))
        }
    }
}
