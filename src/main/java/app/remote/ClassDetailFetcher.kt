package app.remote

import app.config.JsonConfig
import app.json.JsonParser
import app.types.JsonType
import com.ixnerix.yxt.bean.ResponseBeanClassDetail
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

class ClassDetailFetcher(
    private val viewModel: AuthViewModel,
    private val id: Int,
    private val page: Int,
    private val pageSize: Int
) : FlowCollector<ResponseBody> {

    /**
     * checkResponse receives a PageAction built from the same id, page and pageSize this fetcher
     * holds, plus the constant 1.
     */
    override suspend fun emit(value: ResponseBody) {
        viewModel.emitError(ResponseReceived)
        // Read outside the try, so a failed read propagates rather than becoming ErrorState.
        val res = value.string()
        try {
            // A null decode result throws on !!, and the catch below reports it as ErrorState.
            val data =
                JsonParser(JsonConfig(4)).decode(ResponseBeanClassDetail::class.java,
                    JsonType.DEFAULT, null).decode(res)!!

            // stop here when checkResponse rejects the response
            if (!viewModel.checkResponse(
                    data.code,
                    data.message,
                    PageAction(viewModel, id, page, pageSize, 1)
                )
            ) return

            viewModel.emitResult(ResponseClassDetail(data.data))
        } catch (e: Exception) {
            viewModel.emitError(ErrorState(e.toString()))
        }

    }

}
