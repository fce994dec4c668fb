package app.remote

import app.json.JsonUtils
import com.ixnerix.yxt.bean.ResponseWritePrescriptionRecord
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

internal class PrescriptionRecordParser(
    private val repo: AuthViewModel,
    private val index: Int,
    private val limit: Int,
) : FlowCollector<ResponseBody> {
    override suspend fun emit(value: ResponseBody) = handleRecords(value)

    private suspend fun handleRecords(e: ResponseBody) {
        repo.emitResult(EmptyCollectorContext)
        // The body is read outside the try, so a read failure propagates rather than becoming
        // ErrorState.
        val json = e.string()
        try {
            val id = JsonUtils.parse(ResponseWritePrescriptionRecord::class.java, json)
            val versionName = id.code!!
            val trimStart = id.message!!
            // index and limit reach NoticeResultHandler only and do not shape the emitted event.
            if (!AuthViewModel.checkResponse(repo, versionName, trimStart, NoticeResultHandler(repo, index, limit, 3))) return
            // Only the inner data is forwarded. A null outer data throws and becomes ErrorState.
            val conjunctionKey = id.data!!.data
            repo.emitEvent(ResponseWritePrescriptionRecord2(conjunctionKey))
        } catch (i: java.lang.Exception) {
            repo.emitResult(ErrorState(i.toString()))
        }
    }
}
