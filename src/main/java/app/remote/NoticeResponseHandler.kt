package app.remote

import com.ixnerix.yxt.bean.ResponseBeanNotice
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

class NoticeResponseHandler internal constructor(
    private val repository: AuthViewModel,
    private val pageIndex: Int,
    private val pageSize: Int,
) : FlowCollector<ResponseBody> {
    override suspend fun emit(value: ResponseBody) {
        repository.emitState(StatePair.EMPTY)
        // The body is read outside the try, so a read failure escapes emit rather than becoming an
        // ErrorState.
        val str = value.string()
        try {
            // A null parse result throws at !!, and the catch below turns that into an ErrorState.
            val respBean = V3.B_2(O0.c_2(4)).b<ResponseBeanNotice>(ResponseBeanNotice::class.java, W3.d_2.a, null).b(str)!!
            val checkResponse = repository.checkResponse(respBean.code, respBean.message, NoticeResultHandler(repository, pageIndex, pageSize, 1))
            // When checkResponse returns false, only EMPTY has been emitted.
            if (checkResponse) {
                repository.emitResult(ResponseNotice(respBean.data.data))
            }
        } catch (e: Exception) {
            repository.emitState(ErrorState(e.toString()))
        }
    }
}
