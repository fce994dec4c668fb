package app.remote

import app.flow.FlowCollector
import com.squareup.moshi.Moshi
import com.ixnerix.yxt.bean.ResponseBeanArticleDetail
import okhttp3.ResponseBody

class ArticleDetailHandler(
    private val repository: AuthViewModel,
    private val requestCode: Int,
) : FlowCollector<ResponseBody> {

    override suspend fun emit(value: ResponseBody) {
        parseArticleDetail(value)
    }

    /**
     * EmptyCollectorContext goes out first, before any parsing can fail.
     */
    private suspend fun parseArticleDetail(it: ResponseBody) {
        repository send EmptyCollectorContext
        // The body is consumed outside the try, so an exception while reading it is not turned
        // into ErrorState.
        val string = it.string()
        try {
            // A JSON null makes !! throw, and malformed JSON throws too. Both are caught below.
            val responseArticleDetail = Moshi.Builder().build()
                .adapter(ResponseBeanArticleDetail::class.java)
                .fromJson(string)!!
            if (!AuthViewModel.checkResponse(
                    repository,
                    responseArticleDetail.code,
                    responseArticleDetail.message,
                    DispatchLambda(repository, requestCode, 1),
                )
            ) return

            val item =
                ResponseArticleDetail(responseArticleDetail.data)
            repository deliver item
        } catch (e: Exception) {
            repository send ErrorState(e.toString())
        }
    }
}
