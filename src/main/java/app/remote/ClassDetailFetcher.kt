package app.remote

import com.ixnerix.yxt.bean.ResponseBeanClassDetail
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

class ClassDetailFetcher(
    private val viewModel: AuthViewModel,
    private val id: Int,
    private val page: Int,
    private val pageSize: Int
) : FlowCollector<Any?> {

    /**
     * checkResponse receives a CaseLauncher built from the same id, page and pageSize this fetcher
     * holds, plus the case 1.
     */
    override suspend fun emit(value: Any?) {
        viewModel.emitEvent(StatePair.second)
        // Read outside the try, so a failed read propagates rather than becoming ErrorState.
        val res = (value as ResponseBody).string()
        try {
            // A null decode result throws on !!, and the catch below reports it as ErrorState.
            val data =
                Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                    .adapter(ResponseBeanClassDetail::class.java).fromJson(res)!!

            // stop here when checkResponse rejects the response
            if (!viewModel.checkResponse(
                    data.code,
                    data.message,
                    CaseLauncher(viewModel, id, page, pageSize, 1)
                )
            ) return

            viewModel.emitResponse(ResponseClassDetail(data.data))
        } catch (e: Exception) {
            viewModel.emitEvent(ErrorState(e.toString()))
        }

    }

}
