package app.remote

import app.net.ApiRepository
import app.net.FetchStatisticsCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class PagedRequestCoroutine(
    private val viewModel: AuthViewModel,
    private val repository: ApiRepository,
    private val typeId: Int,
    private val page: Int,
    private val pageSize: Int,
) {
    suspend fun run() {
        // Throws if the token is null or not a String.
        val token = viewModel.getUserDataSource().getToken() as String
        val fetchProfileCoroutineChild = FetchStatisticsCoroutine(repository, token, typeId, page, pageSize, null)
        val flow = flow(fetchProfileCoroutineChild).flowOn(Dispatchers.IO)
        val startFlow = flow.onStart(EmitSecondaryStep(viewModel, null))
        val completionFlow = startFlow.onCompletion(ErrorMapLambda(18, viewModel, null))
        // The collector gets the same type and paging values, which it passes to CaseLauncher when
        // checking the response code.
        completionFlow.collect(DoctorResponseCollector(viewModel, typeId, page, pageSize))
    }
}
