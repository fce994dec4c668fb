/*
 * Turns a raw HTTP response body into a banner result for the view model. The body is read as text
 * and parsed with Moshi into ResponseBeanBanner. Its code and message go through
 * repo.checkResponse, and only a passing check leads to a ResponseHomeBanner being emitted.
 */
package app.remote

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.ixnerix.yxt.bean.ResponseBeanBanner
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

internal class BannerParser(private val repo: AuthViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = handleBanner(value as ResponseBody)

    /**
     * Unlike the other parsers, this one does not emit the hide state (StatePair.second) first.
     */
    private suspend fun handleBanner(v: ResponseBody) {
        // string() reads the whole body and sits outside the try, so a failure while reading
        // reaches the caller instead of becoming an ErrorState.
        val keyValue = v.string()
        try {
            val typeTmp = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                .adapter(ResponseBeanBanner::class.java)
                .fromJson(keyValue)!!
            // If checkResponse returns false, the handler ends and nothing is emitted.
            if (!repo.checkResponse(typeTmp.code, typeTmp.message, ViewModelLaunchTask(repo, 10))) return
            repo.emitResponse(ResponseHomeBanner(typeTmp.data))
        } catch (type: Exception) {
            repo.emitEvent(ErrorState(type.toString()))
            type.printStackTrace()
        }
    }
}
