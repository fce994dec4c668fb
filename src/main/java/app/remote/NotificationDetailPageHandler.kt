package app.remote

import app.flow.FlowCollector
import com.squareup.moshi.Moshi
import com.ixnerix.yxt.bean.ResponseBeanNotificationDetail
import okhttp3.ResponseBody

class NotificationDetailPageHandler(
    private val repository: AuthViewModel,
    private val requestCode: Int,
) : FlowCollector<ResponseBody> {

    override suspend fun emit(value: ResponseBody) {
        parseNotificationDetailPage(value)
    }

    private suspend fun parseNotificationDetailPage(it: ResponseBody) {
        // Sent first, so EmptyCollectorContext precedes both delivery and ErrorState.
        repository send EmptyCollectorContext
        // Reading outside the try means a body read failure escapes instead of becoming
        // ErrorState.
        val string = it.string()
        try {
            // !! throws when the JSON is literal null. That exception and any parse failure become
            // ErrorState.
            val responseGovData = Moshi.Builder().build()
                .adapter(ResponseBeanNotificationDetail::class.java)
                .fromJson(string)!!
            if (!AuthViewModel.checkResponse(
                    repository,
                    responseGovData.code,
                    responseGovData.message,
                    DispatchLambda(repository, requestCode, 6),
                )
            ) return

            val item =
                ResponseNotificationDetail(responseGovData.data)
            repository deliver item
        } catch (e: Exception) {
            repository send ErrorState(e.toString())
        }
    }
}
