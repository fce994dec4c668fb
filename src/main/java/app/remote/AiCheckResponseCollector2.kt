package app.remote

import app.util.JsonUtils
import com.ixnerix.yxt.bean.ResponseCreateAiCheck
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

/**
 * Parses the created AI check, stores its id and emits [ResponseCreateAiCheck2].
 */
internal class AiCheckResponseCollector2(
    private val repository: AuthViewModel,
    private val pageSize: Int,
) : FlowCollector<ResponseBody> {
    override suspend fun emit(value: ResponseBody) {
        repository.emitResult(HideLoadingState)
        // Outside the try: a failure reading the body propagates instead of becoming ErrorState.
        val data = value.string()
        try {
            val info =
                JsonUtils.parse(
                    ResponseCreateAiCheck::class.java,
                    data,
                )
            // Rejected codes stop here, before the id is stored.
            if (!repository.checkResponse(
                    info.code.toInt(),
                    info.message,
                    BeanCallback(repository, pageSize, 10),
                )
            ) return
            // Set before the emit, so it already holds the new id when ResponseCreateAiCheck2
            // arrives.
            com.bumptech.glide.d_2.h = info.data.id.toInt()
            repository.emit(ResponseCreateAiCheck2())
        } catch (e: Exception) {
            repository.emitResult(ErrorState(e.toString()))
        }
    }

}
