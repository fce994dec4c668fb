/*
 * Reads the stored token, runs saveWritepSetting inside a flow and hands its output to
 * BeanResponseHandler with the same amount, page size and sign.
 */
package app.remote

import app.net.ApiRepository
import app.net.saveWritepSetting
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

class SignedPageLoader(
    private val viewModel: AuthViewModel,
    private val repository: ApiRepository,
    private val amount: Double,
    private val pageSize: Int,
    private val sign: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val token = viewModel.userDataSource.getToken()
        
        // LoadingState goes out before the request starts, and catch only covers upstream errors,
        // not ones thrown inside the handler.
        flow { saveWritepSetting(this, repository, token, amount, pageSize, sign) }
            .onStart { viewModel.emitEvent(LoadingState()) }
            .catch { viewModel.emitEvent(ErrorState(it.toString())) }
            .collect(BeanResponseHandler(viewModel, amount, pageSize, sign))
    }
}
