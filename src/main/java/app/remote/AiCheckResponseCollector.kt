package app.remote

import app.util.JsonUtils
import com.ixnerix.yxt.bean.ResponseAiCheck
import okhttp3.ResponseBody
import kotlinx.coroutines.flow.FlowCollector

class AiCheckResponseCollector(private val r: AuthViewModel) : FlowCollector<ResponseBody> {

    override suspend fun emit(value: ResponseBody) {
        r.emit(EmptyCollectorContext)
        // This is read outside the try, so a failed body read propagates instead of becoming an
        // ErrorState.
        val responseStr = value.string()
        try {
            // A null parse result throws here and is reported as an ErrorState.
            val response = JsonUtils.parse(ResponseAiCheck::class.java, responseStr)!!
            val code = response.code
            val msg = response.message
            if (r.checkResponse(code, msg, CertificationValidator(r, 0))) {
                val aiCheck = response.data
                val dataStr = aiCheck.content
                com.bumptech.glide.d_2.k = dataStr
                r.emitResult(AiCheckResponse())
            }
        } catch (e: Exception) {
            r.emit(ErrorState("${e}"))
        }
    }

}
