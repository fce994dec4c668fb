package app.remote

import app.util.JsonUtils
import app.util.ToastUtil
import com.ixnerix.yxt.bean.ResponseBean
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

class BeanResponseCollector4(private val repository: AuthViewModel) : FlowCollector<ResponseBody> {
    override suspend fun emit(value: ResponseBody) {
        collectResponse(value)
    }

    suspend fun collectResponse(responseBody: ResponseBody) {
        // Sent before the body is read, so loading ends even when parsing fails.
        repository.handleRequest(LoadingFinished)
        val responseStr = responseBody.string()
        try {
            val responseBean = JsonUtils.fromJson(ResponseBean::class.java, responseStr)
            // Any non-200 code only shows its message; nothing is sent to repository.
            if (responseBean.code == 200) {
                repository.success(ResponseModifyRegion(responseBean))
            } else {
                ToastUtil.show(responseBean.message)
            }
        } catch (e: Exception) {
            repository.handleRequest(ErrorMessage(e.toString()))
        }
    }
}
