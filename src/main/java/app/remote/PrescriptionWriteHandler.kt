/*
 * Parses a response with Gson through GsonUtils, checks its code and message with
 * repository.checkResponse, and emits the data wrapped in ResponseWritePrescriptionData2; unlike
 * the Moshi-based handlers, code is converted with toInt() first.
 */
package app.remote

import com.blankj.utilcode.util.GsonUtils
import com.ixnerix.yxt.bean.ResponseWritePrescriptionData
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

class PrescriptionWriteHandler(
    private val repository: AuthViewModel,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // A value that is not a ResponseBody fails this cast outside the try and escapes emit.
        parsePrescriptionWrite(value as ResponseBody)
    }

    private suspend fun parsePrescriptionWrite(it: ResponseBody) {
        // StatePair.second is sent before parsing, so it precedes either outcome.
        repository.emitEvent(StatePair.second)
        val string = it.string()
        try {
            // !! throws if fromJson returns null. The exception is caught below.
            val responseWritePrescriptionData = GsonUtils.fromJson(
                string,
                ResponseWritePrescriptionData::class.java,
            )!!
            // Any exception from toInt() or checkResponse lands in the catch below and is reported
            // as ErrorState.
            if (!repository.checkResponse(
                    responseWritePrescriptionData.code.toInt(),
                    responseWritePrescriptionData.message,
                    ViewModelLaunchTask(repository, 17),
                )
            ) return

            val item =
                ResponseWritePrescriptionData2(responseWritePrescriptionData.data)
            repository.emitResponse(item)
        } catch (e: Exception) {
            repository.emitEvent(ErrorState(e.toString()))
        }
    }
}
