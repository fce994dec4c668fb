package app.remote

import com.ixnerix.yxt.bean.ResponseBeanSearchHistory
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

// Hides loading, parses the search history response and publishes the data or the error.
class SearchHistoryCollector(
    private val viewModel: AuthViewModel
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        parseSearchHistory(value as ResponseBody)
    }

    suspend fun parseSearchHistory(body: ResponseBody) {
        viewModel.emitEvent(StatePair.second)
        // The body is read before the try, so a failure while reading it is not turned into an
        // Error state.
        val jsonString = body.string()
        try {
            val adapter = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                .adapter<ResponseBeanSearchHistory>(ResponseBeanSearchHistory::class.java, Util.NO_ANNOTATIONS, null)
            val history = adapter.fromJson(jsonString)!!
            val code = history.code
            val message = history.message
            // Data is published only when checkResponse passes; otherwise this collector emits
            // nothing after the hide state.
            val passed = viewModel.checkResponse(code, message, ViewModelLaunchTask(viewModel, 14))
            if (passed) {
                val data = history.data
                viewModel.emitResponse(SearchHistoryResponse(data))
            }
        } catch (e: Exception) {
            // Any exception from parsing or the check becomes an Error state holding the exception
            // text.
            viewModel.emitEvent(ErrorState(e.toString()))
        }
    }
}
