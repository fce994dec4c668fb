package app.remote

import app.flow.FlowCollector
import com.ixnerix.yxt.bean.ResponseGetSettingData
import network.ResponseBody
import util.JsonUtils

// Shows loading, parses the setting response and publishes the data or the error.
class SettingCollector(
    private val viewModel: AuthViewModel
) : FlowCollector<ResponseBody> {

    override suspend fun emit(value: ResponseBody) {
        parseSetting(value)
    }

    suspend fun parseSetting(body: ResponseBody) {
        viewModel.emitState(UiState.Loading)
        // The body is read outside the try, so read failures are not reported as an Error state.
        val jsonString = body.string()
        try {
            val m = JsonUtils.fromJson(ResponseGetSettingData::class.java, jsonString)
            // The code is converted with toInt(). An exception from that conversion is caught
            // below and shown as an Error state.
            val code = m.code.toInt()
            val msg = m.message
            val passed = viewModel.checkResponse(code, msg, CertificationValidator(viewModel, 9))
            // SettingResponse is published only on a passed check.
            if (passed) {
                val data = m.data
                viewModel.emitData(SettingResponse(data))
            }
        } catch (e: Exception) {
            viewModel.emitState(UiState.Error(e.toString()))
        }
    }
}
