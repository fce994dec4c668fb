package app.remote

import app.config.JsonConfig
import app.json.JsonParser
import app.types.JsonType
import com.ixnerix.yxt.bean.ResponseBeanDoctorList
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

class DoctorListFetcher(
    private val viewModel: AuthViewModel,
    private val id: String,
    private val page: String,
    private val pageSize: String
) : FlowCollector<ResponseBody> {

    /**
     * checkResponse receives a DataAction built from the same string id, page and pageSize, plus
     * the constant 1.
     */
    override suspend fun emit(value: ResponseBody) {
        viewModel.emitError(ResponseReceived)
        // Read outside the try; a failed body read propagates to the caller.
        val res = value.string()
        try {
            // A null decode result throws on !!, which the catch below turns into ErrorState with
            // the exception text.
            val data =
                JsonParser(JsonConfig(4)).decode(
                    ResponseBeanDoctorList::class.java,
                    JsonType.DEFAULT,
                    null
                ).decode(res)!!

            // stop here when checkResponse rejects the response
            if (!viewModel.checkResponse(
                    data.code,
                    data.message,
                    DataAction(viewModel, id, page, pageSize, 1)
                )
            ) return

            viewModel.emitResult(ResponseDoctorList(data.data.data))
        } catch (e: Exception) {
            viewModel.emitError(ErrorState(e.toString()))
        }

    }

}
