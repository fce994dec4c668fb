package app.remote

import app.flow.FlowCollector
import com.squareup.moshi.Moshi
import com.ixnerix.yxt.bean.ResponseBeanNotificationDetail
import okhttp3.ResponseBody

class NotificationDetailHandler(
    private val repository: AuthViewModel,
    private val requestCode: Int,
) : FlowCollector<ResponseBody> {

    override suspend fun emit(value: ResponseBody) {
        parseNotificationDetail(value)
    }

    /**
     * EmptyCollectorContext is sent before parsing, so it goes out even when the parse then fails.
     */
    private suspend fun parseNotificationDetail(it: ResponseBody) {
        repository send EmptyCollectorContext
        // The body is read outside the try, so a read failure propagates instead of becoming
        // ErrorState.
        val string = it.string()
        try {
            val responseGovData = Moshi.Builder().build()
                .adapter(ResponseBeanNotificationDetail::class.java)
                .fromJson(string)!!
            // When the check returns false, nothing is delivered and no ErrorState is sent here.
            if (!AuthViewModel.checkResponse(
                    repository,
                    responseGovData.code,
                    responseGovData.message,
                    DispatchLambda(repository, requestCode, 4),
                )
            ) return
            val item =
                ResponseGovNotificationDetail(responseGovData.data)
            repository deliver item
        } catch (e: Exception) {
            repository send ErrorState(e.toString())
        }
    }
}
