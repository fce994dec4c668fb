/*
 * Parses each emitted response body as ResponseBeanSearch with Moshi and passes the nested data
 * list to the view model. StatePair.second is emitted before reading. Parse failures become
 * ErrorState, and checkResponse judges the code.
 */
package app.remote

import com.ixnerix.yxt.bean.ResponseBeanSearch
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

class SearchResponseCollector(private val repository: AuthViewModel, private val keyword: String, private val page: String, private val pageSize: String) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        parseSearch(value as ResponseBody)
    }

    suspend fun parseSearch(responseBody: ResponseBody) {
        repository.emitEvent(StatePair.second)
        // The body is read before the try, so a read failure is not reported as ErrorState.
        val responseStr = responseBody.string()
        try {
            // 解析完整JSON到ResponseBeanSearch
            val json = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
            // !! turns a null parse result into an exception, reported below as ErrorState.
            val responseBeanSearch = json.adapter(ResponseBeanSearch::class.java).fromJson(responseStr)!!
            // code goes to checkResponse as is, with a LaunchAction that carries the same keyword,
            // page, pageSize and 2.
            if (repository.checkResponse(responseBeanSearch.code, responseBeanSearch.message, LaunchAction(repository, keyword, page, pageSize, 2))) {
                // The inner data list of data is what the view model receives, not the wrapper.
                repository.emitResponse(SearchResponse(responseBeanSearch.data.data))
            }
        } catch (e: Exception) {
            repository.emitEvent(ErrorState(e.toString()))
        }
    }
}
