package app.remote

import app.util.JsonUtils
import com.ixnerix.yxt.bean.ResponseAllClass
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

class AllClassFetcher(private val viewModel: AuthViewModel, private val type: Int) :
    FlowCollector<ResponseBody> {

    override suspend fun emit(value: ResponseBody) {
        // Signals arrival before parsing, so it is emitted even when parsing later fails.
        viewModel.emitError(ResponseReceived)
        // Read outside the try, so a failed body read reaches the caller instead of becoming
        // ErrorState.
        val res = value.string()
        try {
            val data = JsonUtils.fromJson(ResponseAllClass::class.java, res)
            // stop here when checkResponse rejects the response
            if (!viewModel.checkResponse(
                    data.code,
                    data.message,
                    Type2Action(viewModel, type, 9)
                )
            ) return

            viewModel.emitResult(ResponseAllClass2(data.data))
        } catch (e: Exception) {
            viewModel.emitError(ErrorState(e.toString()))
        }

    }

}
