package app.remote

import com.squareup.moshi.Moshi
import com.ixnerix.yxt.bean.ResponseBean
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

internal class BeanCollector(
    private val viewModel: AuthViewModel,
    private val action: Int
) : FlowCollector<ResponseBody> {

    override suspend fun emit(value: ResponseBody) {
        viewModel.sendEffect(ReceivedState)
        val jsonStr = value.string()
        try {
            val bean = Moshi.Builder().build().adapter(ResponseBean::class.java).fromJson(jsonStr)!!

            val success = viewModel.checkResponse(bean.code, bean.message, Retryer.Loop(viewModel, action, 5))
            if (!success) {
                return
            }

            // Stored user data is cleared only after a passing check, just before the login state
            // is set; a failed check keeps it.
            viewModel.userDataSource.clear()
            viewModel.setState(ResponseToLogin(ResponseBean()))

        } catch (e: Exception) {
            viewModel.sendEffect(ErrorState(e.toString()))
        }
    }
}
