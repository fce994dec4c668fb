/*
 * Handles a login ResponseBody: it posts StatePair.second, reads the body, parses it with Moshi
 * into ResponseBeanLogin, then either posts a ResponseLogin or shows a toast depending on the
 * code; exceptions inside the try become an ErrorState.
 */
package app.remote

import com.blankj.utilcode.util.ToastUtils
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.ixnerix.yxt.bean.ResponseBeanLogin
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

internal class LoginResponseCollector(
    private val repository: AuthViewModel
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        collectLogin(value as ResponseBody)
    }

    private suspend fun collectLogin(value: ResponseBody) {
        repository.emitEvent(StatePair.second)
        // Reading happens before the try, so a read failure is not turned into an ErrorState.
        val data = value.string()
        try {
            val parser = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
            val bean = parser.adapter(ResponseBeanLogin::class.java)
                .fromJson(data)!!
            // Only code 200 posts a login result. Other codes go to ToastUtils.showShort with the
            // message instead.
            if (bean.code == 200) {
                repository.emitResponse(ResponseLogin(bean))
            } else {
                ToastUtils.showShort(bean.message)
            }
        } catch (e: Exception) {
            repository.emitEvent(ErrorState(e.toString()))
        }
    }
}
