package app.remote

import com.ixnerix.yxt.bean.ResponseBean
import json.JsonUtils
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

class BeanResponseCollector2(private val viewModel: AuthViewModel, private val avatar: String) : FlowCollector<ResponseBody> {
    override suspend fun emit(value: ResponseBody) {
        parseResponse(value)
    }

    private suspend fun parseResponse(body: ResponseBody) {
        viewModel.emitState(LoadState.LoadingState)
        // This read is outside try, so a failure here is not turned into ErrorState.
        val jsonStr = body.string()
        try {
            val resp = JsonUtils.fromJson(ResponseBean::class.java, jsonStr)
            // On a failed check, avatar goes to ViewModelStringAction and no ResponseModifyAvatar
            // is emitted.
            if (!AuthViewModel.checkResponse(viewModel, resp.code, resp.message,
                    ViewModelStringAction(3, viewModel, avatar))) {
                return
            }
            viewModel.emitResult(ResponseModifyAvatar(resp))
        } catch (e: Exception) {
            viewModel.emitState(LoadState.ErrorState(e.toString()))
        }
    }
}
