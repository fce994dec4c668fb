package app.remote

import app.config.JsonConfig
import app.json.JsonParser
import app.types.JsonType
import com.ixnerix.yxt.bean.ResponseBeanSearch
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

class SearchResponseCollector(private val repository: AuthViewModel, private val keyword: String, private val page: String, private val pageSize: String) : FlowCollector<ResponseBody> {
    override suspend fun emit(value: ResponseBody) {
        parseSearch(value)
    }

    suspend fun parseSearch(responseBody: ResponseBody) {
        // Sent first so loading stops even when parsing below throws.
        repository.handleRequest(LoadingFinished)
        val responseStr = responseBody.string()
        try {
            // 解析完整JSON到ResponseBeanSearch
            val json = JsonParser(JsonConfig(4))
            // !! turns a null parse result into an exception, reported below as ErrorMessage.
            val responseBeanSearch = json.getAdapter(ResponseBeanSearch::class.java, JsonType.EMPTY, null).fromJson(responseStr)!!
            // Success is sent only when checkResponse returns true; the callback gets this
            // request's keyword, page and pageSize.
            if (AuthViewModel.checkResponse(repository, responseBeanSearch.code, responseBeanSearch.message, SearchResultCallback(repository, keyword, page, pageSize, 2))) {
                repository.success(SearchResponse(responseBeanSearch.data.data))
            }
        } catch (e: Exception) {
            repository.handleRequest(ErrorMessage(e.toString()))
        }
    }
}
