/*
 * Handles a prescription-record response body. It emits StatePair.second, parses the text with
 * GsonUtils and runs repo.checkResponse with a ShowDialogLauncher. On success it emits the inner
 * data wrapped in ResponseWritePrescriptionRecord2.
 */
package app.remote

import com.blankj.utilcode.util.GsonUtils
import com.ixnerix.yxt.bean.ResponseWritePrescriptionRecord
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

internal class PrescriptionRecordParser(
    private val repo: AuthViewModel,
    private val index: Int,
    private val limit: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = handleRecords(value as ResponseBody)

    private suspend fun handleRecords(e: ResponseBody) {
        repo.emitEvent(StatePair.second)
        val json = e.string()
        try {
            val id = GsonUtils.fromJson(json, ResponseWritePrescriptionRecord::class.java)
            // Code and message are asserted non-null, so a body missing either ends in the catch.
            val versionName = id.code!!
            val trimStart = id.message!!
            // index and limit reach ShowDialogLauncher only and do not shape the emitted response.
            if (!repo.checkResponse(versionName, trimStart, ShowDialogLauncher(repo, index, limit, 3))) return
            // The payload is nested twice: id.data must be non-null, and its own data field is
            // what gets wrapped. A null outer data throws and becomes an ErrorState.
            val conjunctionKey = id.data!!.data
            repo.emitResponse(ResponseWritePrescriptionRecord2(conjunctionKey))
        } catch (i: java.lang.Exception) {
            repo.emitEvent(ErrorState(i.toString()))
        }
    }
}
