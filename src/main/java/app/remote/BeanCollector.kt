/*
 * Parses a response body into ResponseBean and, once the view model's check passes, clears the
 * stored session and emits a login response. A failed check may instead refresh the token and
 * rerun the same action.
 */
package app.remote

import androidx.lifecycle.viewModelScope
import app.net.ApiClientFactory
import app.net.ApiRepository
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.ixnerix.yxt.bean.ResponseBean
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import okhttp3.ResponseBody

internal class BeanCollector(
    private val viewModel: AuthViewModel,
    private val action: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        viewModel.emitEvent(StatePair.second)
        // This sits outside the try, so a failed cast or read escapes to the caller of collect
        // instead of becoming ErrorState.
        val jsonStr = (value as ResponseBody).string()
        try {
            val bean = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(ResponseBean::class.java).fromJson(jsonStr)!!

            val success = viewModel.checkResponse(bean.code, bean.message) {
                viewModel.viewModelScope.launch { TokenRefreshFlow(viewModel, ApiRepository(ApiClientFactory.apiService), action).run() }
            }
            if (!success) {
                return
            }

            viewModel.userDataSource.clearSession()
            // Emits a fresh empty bean, not the parsed one.
            viewModel.emitResponse(ResponseToLogin(ResponseBean()))

        } catch (e: Exception) {
            viewModel.emitEvent(ErrorState(e.toString()))
        }
    }
}
