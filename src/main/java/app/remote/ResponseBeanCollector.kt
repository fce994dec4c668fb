/*
 * Handles a plain ResponseBean reply. It emits StatePair.second, parses the body with Moshi and
 * hands code and message to repository.checkResponse with a ViewModelLaunchTask. ResponseNewAiChat
 * is emitted only when that check returns true, and parse failures become an ErrorState.
 */
package app.remote

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.ixnerix.yxt.bean.ResponseBean
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

/**
 * Parses a plain [ResponseBean]; on success emits [ResponseNewAiChat].
 */
internal class ResponseBeanCollector(
    private val repository: AuthViewModel,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        repository.emitEvent(StatePair.second)
        val data = (value as ResponseBody).string()
        try {
            val info =
                Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(
                    ResponseBean::class.java,
                ).fromJson(data)!!
            // When checkResponse returns false, nothing more is emitted for this value.
            if (!repository.checkResponse(
                    info.code,
                    info.message,
                    ViewModelLaunchTask(
                        repository,
                        12
                    )
                )
            ) return
            repository.emitResponse(ResponseNewAiChat())
        } catch (e: Exception) {
            repository.emitEvent(ErrorState(e.toString()))
        }
    }

}
