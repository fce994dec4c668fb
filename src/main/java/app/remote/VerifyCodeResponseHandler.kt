package app.remote

import com.ixnerix.yxt.bean.ResponseBeanVerifyCode
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import util.ToastUtil

class VerifyCodeResponseHandler internal constructor(
    private val repository: AuthViewModel
) : FlowCollector<ResponseBody> {

    override suspend fun emit(value: ResponseBody) {
        repository.emitState(StatePair.EMPTY)
        try {
            // The body is read inside the try, so a read failure also becomes an ErrorState.
            val str = value.string()
            val respBean = V3.B_2(O0.c_2(4)).b<ResponseBeanVerifyCode>(ResponseBeanVerifyCode::class.java, W3.d_2.a, null).b(str)!!
            // The message is shown before the result and regardless of the response code.
            ToastUtil.show(respBean.message)
            repository.emitResult(ResponseVerifyCode(respBean))
        } catch (e: Exception) {
            repository.emitState(ErrorState(e.toString()))
        }
    }
}
