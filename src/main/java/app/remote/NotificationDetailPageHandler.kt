/*
 * Follows the same path as NotificationDetailHandler on the same ResponseBeanNotificationDetail
 * JSON, but delivers the data as ResponseNotificationDetail and gives checkResponse
 * DispatchLambda(repository, requestCode, 6); decode, check and delivery errors become ErrorState.
 */
package app.remote

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.ixnerix.yxt.bean.ResponseBeanNotificationDetail
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

class NotificationDetailPageHandler(
    private val repository: AuthViewModel,
    private val requestCode: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        parseNotificationDetailPage(value as ResponseBody)
    }

    private suspend fun parseNotificationDetailPage(it: ResponseBody) {
        // Sent first, so StatePair.second precedes both delivery and ErrorState.
        repository.emitEvent(StatePair.second)
        // The body is consumed here and cannot be read again; a read failure, being outside the
        // try, propagates out of emit.
        val string = it.string()
        try {
            val responseGovData = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                .adapter(ResponseBeanNotificationDetail::class.java)
                .fromJson(string)!!
            // A false result ends the method silently: neither a response nor an ErrorState is
            // emitted.
            if (!repository.checkResponse(
                    responseGovData.code,
                    responseGovData.message,
                    DispatchLambda(repository, requestCode, 6),
                )
            ) return

            val item =
                ResponseNotificationDetail(responseGovData.data)
            repository.emitResponse(item)
        } catch (e: Exception) {
            repository.emitEvent(ErrorState(e.toString()))
        }
    }
}
