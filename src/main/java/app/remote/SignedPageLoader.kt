package app.remote

import app.net.ApiRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

class SignedPageLoader(
    private val viewModel: AuthViewModel,
    private val repository: ApiRepository,
    private val amount: Double,
    private val pageSize: Int,
    private val sign: String
) {
    /**
     * The handler gets the same amount, size and sign so its lambda can repeat the submit
     * unchanged.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        val token = viewModel.getUserDataSource().getToken()
        
        repository.fetchFilteredPagedList(token, amount, pageSize, sign)
            .onStart { viewModel.sendEffect(ShowLoading) }
            .catch { viewModel.sendEffect(ErrorState(it.toString())) }
            .collect(BeanResponseHandler(viewModel, amount, pageSize, sign))
    }
}
