package app.remote

import com.squareup.moshi.Moshi
import com.ixnerix.yxt.bean.ResponseBeanHomeList
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

class HomeListHandler(
    private val repository: AuthViewModel,
    private val pageNo: Int,
    private val pageSize: Int,
    private val courseType: Int
) : FlowCollector<ResponseBody> {

    /**
     * Loading is hidden before parsing, so it clears even when parsing fails.
     */
    override suspend fun emit(value: ResponseBody) {
        repository.sendEffect(HideLoading)
        // The body is read into a string once, before parsing.
        val json = value.string()
        try {
            // A new Moshi instance is built for each response; a null parse result throws and is
            // reported through the catch below.
            val bean: ResponseBeanHomeList = Moshi.Builder().build().adapter(ResponseBeanHomeList::class.java).fromJson(json)!!
            val valid = repository.checkResponse(bean.code, bean.message) {
                // The lambda repeats this request with the same page and course type.
                repository.getHomeList(pageNo, pageSize, courseType)
            }
            if (valid) {
                // Missing data falls back to an empty list
                val items = if (bean.data != null && bean.data!!.data != null) bean.data!!.data else emptyList()
                repository.handleRequest(ResponseHomeList(items!!))
            }
        } catch (e: Exception) {
            repository.sendEffect(ErrorState(e.toString()))
            e.printStackTrace()
        }
    }
}
