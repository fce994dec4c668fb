package app.remote

import com.ixnerix.yxt.bean.ResponseBeanGetConfig
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

/**
 * Parses the app info page of the given type; on success emits its HTML as [IntroduceResponse].
 */
class TypeDataFlowCollector(
    private val viewModel: AuthViewModel,
    private val type: String
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        viewModel.emitEvent(StatePair.second)
        val res = (value as ResponseBody).string()
        try {
            val data = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                .adapter(ResponseBeanGetConfig::class.java)
                .fromJson(res)!!
            // stop here when checkResponse rejects the response
            if (!viewModel.checkResponse(data.code, data.message, RequestDispatchLambda(3, viewModel, type))) return
            viewModel.emitResponse(IntroduceResponse(data.data))
        } catch (e: Exception) {
            viewModel.emitEvent(ErrorState(e.toString()))
        }
    }
}
