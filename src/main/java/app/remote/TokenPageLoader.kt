/*
 * Fetches one page by index with the stored token. It signals ShowLoading when the flow starts and
 * ErrorState on upstream failure, then passes results to PageResponseHandler with the same index.
 */
package app.remote

import app.net.ApiRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

class TokenPageLoader(
    private val viewModel: AuthViewModel,
    private val repository: ApiRepository,
    private val pageIndex: Int
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val token = viewModel.getUserDataSource().getToken()
        
        repository.fetchPagedList(token, pageIndex)
            .onStart { viewModel.sendEffect(ShowLoading) }
            .catch { viewModel.sendEffect(ErrorState(it.toString())) }
            .collect(PageResponseHandler(viewModel, pageIndex))
    }
}
