/*
 * Handles a verify-code response: it emits a state event, then parses the body with Moshi, shows
 * its message as a short toast and publishes the whole bean as ResponseVerifyCode, with no
 * checkResponse step.
 */
package app.remote

import com.blankj.utilcode.util.ToastUtils
import com.ixnerix.yxt.bean.ResponseBeanVerifyCode
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

class VerifyCodeResponseHandler internal constructor(
    private val repository: AuthViewModel
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        repository.emitEvent(StatePair.second)
        try {
            // The cast and read sit inside the try, so a wrong value type or a read failure also
            // becomes ErrorState.
            val str = (value as ResponseBody).string()
            val respBean = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter<ResponseBeanVerifyCode>(ResponseBeanVerifyCode::class.java, Util.NO_ANNOTATIONS, null).fromJson(str)!!
            ToastUtils.showShort(respBean.message)
            repository.emitResponse(ResponseVerifyCode(respBean))
        } catch (e: Exception) {
            repository.emitEvent(ErrorState(e.toString()))
        }
    }
}
