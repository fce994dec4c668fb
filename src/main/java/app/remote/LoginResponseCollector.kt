package app.remote

import W0.D_2
import com.squareup.moshi.Moshi
import com.ixnerix.yxt.bean.ResponseBeanLogin
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

internal class LoginResponseCollector(
    private val repository: AuthViewModel
) : FlowCollector<ResponseBody> {
    override suspend fun emit(value: ResponseBody) {
        collectLogin(value)
    }

    private suspend fun collectLogin(value: ResponseBody) {
        // Progress is hidden before the body is read, so it stays hidden even if parsing fails.
        repository.emit(HideProgress)
        // The body is read outside the try, so a read failure is not turned into ErrorState.
        val data = value.string()
        try {
            val parser = Moshi.Builder().build()
            val bean = parser.adapter(ResponseBeanLogin::class.java)
                .fromJson(data)!!
            // Only code 200 posts a login result. Other codes go to D_2.c with the message
            // instead.
            if (bean.code == 200) {
                repository.postEvent(ResponseLogin(bean))
            } else {
                D_2.c(bean.message)
            }
        } catch (e: Exception) {
            repository.emit(ErrorState(e.toString()))
        }
    }
}
