/*
 * Parses each collected HTTP body with Gson as ResponseAllClass and, only when checkResponse
 * accepts its code and message, emits its data wrapped in ResponseAllClass2; exceptions during
 * parsing or checking become an ErrorState event.
 */
package app.remote

import com.blankj.utilcode.util.GsonUtils
import com.ixnerix.yxt.bean.ResponseAllClass
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

class AllClassFetcher(private val viewModel: AuthViewModel, private val type: Int) :
    FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        viewModel.emitEvent(StatePair.second)
        // Cast and read happen before the try, so their exceptions bypass ErrorState.
        val res = (value as ResponseBody).string()
        try {
            val data = GsonUtils.fromJson(res, ResponseAllClass::class.java)
            // stop here when checkResponse rejects the response
            if (!viewModel.checkResponse(
                    data.code,
                    data.message,
                    DispatchLambda(viewModel, type, 9)
                )
            ) return

            viewModel.emitResponse(ResponseAllClass2(data.data))
        } catch (e: Exception) {
            viewModel.emitEvent(ErrorState(e.toString()))
        }

    }

}
