/*
 * Turns one AI check creation response into events. It emits StatePair.second, parses the body
 * with Gson and passes code and message to repository.checkResponse with a DispatchLambda. Only if
 * that returns true does it store the returned id in AppGlobals.inquiryId and then emit
 * ResponseCreateAiCheck2.
 */
package app.remote

import com.blankj.utilcode.util.GsonUtils
import com.ixnerix.yxt.AppGlobals
import com.ixnerix.yxt.bean.ResponseCreateAiCheck
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

/**
 * Parses the created AI check, stores its id and emits [ResponseCreateAiCheck2].
 */
internal class AiCheckResponseCollector2(
    private val repository: AuthViewModel,
    private val pageSize: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        repository.emitEvent(StatePair.second)
        // The cast and body read sit outside the try, so their failures leave emit without
        // becoming an ErrorState.
        val data = (value as ResponseBody).string()
        try {
            val info =
                GsonUtils.fromJson(
                    data,
                    ResponseCreateAiCheck::class.java,
                )
            if (!repository.checkResponse(
                    info.code.toInt(),
                    info.message,
                    DispatchLambda(repository, pageSize, 10),
                )
            ) return
            AppGlobals.inquiryId = info.data.id.toInt()
            repository.emitResponse(ResponseCreateAiCheck2())
        } catch (e: Exception) {
            repository.emitEvent(ErrorState(e.toString()))
        }
    }

}
