/*
 * Turns the raw body of the setting request into view model events: Gson parses it, checkResponse
 * judges code and message, and only a passing response publishes its data as a SettingResponse.
 */
package app.remote

import com.blankj.utilcode.util.GsonUtils
import com.ixnerix.yxt.bean.ResponseGetSettingData
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

// Hides loading, parses the setting response and publishes the data or the error.
class SettingCollector(
    private val viewModel: AuthViewModel
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        parseSetting(value as ResponseBody)
    }

    suspend fun parseSetting(body: ResponseBody) {
        // Emitted before reading and parsing, so it goes out even when parsing later fails.
        viewModel.emitEvent(StatePair.second)
        val jsonString = body.string()
        try {
            val m = GsonUtils.fromJson(jsonString, ResponseGetSettingData::class.java)
            val code = m.code.toInt()
            val msg = m.message
            val passed = viewModel.checkResponse(code, msg, ViewModelLaunchTask(viewModel, 9))
            if (passed) {
                val data = m.data
                viewModel.emitResponse(SettingResponse(data))
            }
        } catch (e: Exception) {
            viewModel.emitEvent(ErrorState(e.toString()))
        }
    }
}
