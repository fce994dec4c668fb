/*
 * Requests one page for a type id: fetchStatistics runs on the IO dispatcher with the token and
 * paging values, EmitSecondaryStep acts first, and failures from the fetch or the start step go to
 * ErrorCatchingLambda with 18.
 */
package app.remote

import app.net.ApiRepository
import app.net.fetchStatistics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class PagedRequestCoroutine(
    private val viewModel: AuthViewModel,
    private val repository: ApiRepository,
    private val typeId: Int,
    private val page: Int,
    private val pageSize: Int,
) {
    suspend fun run() {
        val token = viewModel.userDataSource.getToken()
        val flow = flow { fetchStatistics(repository, token, typeId, page, pageSize) }.flowOn(Dispatchers.IO)
        val startFlow = flow.onStart(EmitSecondaryStep(viewModel))
        val completionFlow = startFlow.catch(ErrorCatchingLambda(18, viewModel))
        // The collector gets the same paging values so it can pass them to CaseLauncher.
        completionFlow.collect(DoctorResponseCollector(viewModel, typeId, page, pageSize))
    }
}
