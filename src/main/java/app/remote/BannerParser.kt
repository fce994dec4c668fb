package app.remote

import com.squareup.moshi.Moshi
import com.ixnerix.yxt.bean.ResponseBeanBanner
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

internal class BannerParser(private val repo: AuthViewModel) : FlowCollector<ResponseBody> {
    override suspend fun emit(value: ResponseBody) = handleBanner(value)

    /**
     * Unlike the other parsers, this one does not reset the result to EmptyCollectorContext first.
     */
    private suspend fun handleBanner(v: ResponseBody) {
        val keyValue = v.string()
        try {
            val typeTmp = Moshi.Builder().build()
                .adapter(ResponseBeanBanner::class.java)
                .fromJson(keyValue)!!
            if (!AuthViewModel.checkResponse(repo, typeTmp.code, typeTmp.message, CertificationValidator(repo, 10))) return
            repo.emitEvent(ResponseHomeBanner(typeTmp.data))
        } catch (type: Exception) {
            repo.emitResult(ErrorState(type.toString()))
            type.printStackTrace()
        }
    }
}
