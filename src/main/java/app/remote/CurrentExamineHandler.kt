/*
 * Handles one body: decodes it with Moshi, checks it through repository.checkResponse with
 * ViewModelLaunchTask(repository, 5), and emits its data wrapped in ResponseExamineDetail; any
 * exception from decoding to delivery is sent as ErrorState.
 */
package app.remote

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.ixnerix.yxt.bean.ResponseBeanCurrentExamine
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

class CurrentExamineHandler(
    private val repository: AuthViewModel,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // The cast is outside the try, so a value that is not a ResponseBody throws
        // ClassCastException out of emit.
        parseCurrentExamine(value as ResponseBody)
    }

    private suspend fun parseCurrentExamine(it: ResponseBody) {
        // StatePair.second is sent before parsing, even if the parse later fails.
        repository.emitEvent(StatePair.second)
        val string = it.string()
        try {
            val responseCurrentExamine = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                .adapter(ResponseBeanCurrentExamine::class.java)
                .fromJson(string)!!
            if (!repository.checkResponse(
                    responseCurrentExamine.code,
                    responseCurrentExamine.message,
                    ViewModelLaunchTask(repository, 5),
                )
            ) return

            val item = ResponseExamineDetail(
                responseCurrentExamine.data,
            )
            repository.emitResponse(item)
        } catch (e: Exception) {
            repository.emitEvent(ErrorState(e.toString()))
        }
    }
}
