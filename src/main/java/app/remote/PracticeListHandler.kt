package app.remote

import app.util.JsonUtils
import com.ixnerix.yxt.bean.ResponsePracticeList
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

class PracticeListHandler(
    private val repository: AuthViewModel,
    private val type: Int
) : FlowCollector<ResponseBody> {

    /**
     * Loading is hidden before parsing, so it clears even when parsing fails.
     */
    override suspend fun emit(value: ResponseBody) {
        repository.sendEffect(HideLoading)
        val json = value.string()
        try {
            // A null parse result throws here and ends up as an ErrorState.
            val bean = JsonUtils.fromJson(ResponsePracticeList::class.java, json)!!
            val valid = repository.checkResponse(bean.code, bean.message) {
                repository.getPracticeList(type)
            }
            if (valid) {
                // data is passed through as parsed, with no empty-list fallback.
                repository.handleRequest(PracticeListResponse(bean.data))
            }
        } catch (e: Exception) {
            repository.sendEffect(ErrorState(e.toString()))
        }
    }
}
