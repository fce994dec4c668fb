/*
 * Collects one response body, decodes it with Moshi into ResponseBeanArticleDetail, lets
 * repository.checkResponse vet code and message, then hands the data, wrapped in
 * ResponseArticleDetail, to repository.emitResponse; exceptions inside the try become ErrorState.
 */
package app.remote

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.ixnerix.yxt.bean.ResponseBeanArticleDetail
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

class ArticleDetailHandler(
    private val repository: AuthViewModel,
    private val requestCode: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        parseArticleDetail(value as ResponseBody)
    }

    /**
     * StatePair.second goes out first, before any parsing can fail.
     */
    private suspend fun parseArticleDetail(it: ResponseBody) {
        repository.emitEvent(StatePair.second)
        // string() reads the whole body into memory, and the body can be read only once; being
        // outside the try, a read failure leaves emit rather than becoming ErrorState.
        val string = it.string()
        try {
            val responseArticleDetail = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                .adapter(ResponseBeanArticleDetail::class.java)
                .fromJson(string)!!
            // On false the method returns: no response and no ErrorState.
            if (!repository.checkResponse(
                    responseArticleDetail.code,
                    responseArticleDetail.message,
                    DispatchLambda(repository, requestCode, 1),
                )
            ) return

            val item =
                ResponseArticleDetail(responseArticleDetail.data)
            repository.emitResponse(item)
        } catch (e: Exception) {
            repository.emitEvent(ErrorState(e.toString()))
        }
    }
}
