package app.remote

import app.flow.FlowCollector
import app.util.JacksonUtils
import com.ixnerix.yxt.bean.ResponseWritePrescriptionData
import okhttp3.ResponseBody

class PrescriptionWriteHandler(
    private val repository: AuthViewModel,
) : FlowCollector<ResponseBody> {

    override suspend fun emit(value: ResponseBody) {
        parsePrescriptionWrite(value)
    }

    private suspend fun parsePrescriptionWrite(it: ResponseBody) {
        // EmptyCollectorContext is sent before parsing, so it precedes either outcome.
        repository send EmptyCollectorContext
        // The read is outside the try, so its failures are not caught below.
        val string = it.string()
        try {
            // !! throws if parseJson returns null. The exception is caught below.
            val responseWritePrescriptionData = JacksonUtils.parseJson(
                ResponseWritePrescriptionData::class.java,
                string,
            )!!
            // Any failure converting code with toInt() is caught and sent as ErrorState.
            if (!AuthViewModel.checkResponse(
                    repository,
                    responseWritePrescriptionData.code.toInt(),
                    responseWritePrescriptionData.message,
                    ViewModelLaunchTask(repository, 17),
                )
            ) return

            val item =
                ResponseWritePrescriptionDetail(responseWritePrescriptionData.data)
            repository deliver item
        } catch (e: Exception) {
            repository send ErrorState(e.toString())
        }
    }
}
