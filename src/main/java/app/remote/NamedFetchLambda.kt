/*
 * Runs updateRegionCoroutine inside a flow on Dispatchers.IO with the given token, name, paging
 * and sort values. LoadingState is emitted first, failures go to ErrorCatchingLambda with 8, and
 * each value is parsed by BeanResponseCollector4.
 */
package app.remote

import app.net.ApiRepository
import app.net.updateRegionCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class NamedFetchLambda(private val repository: ApiRepository, private val token: String, private val name: String, private val pageNo: Int, private val pageSize: Int, private val sortType: Int, private val sortOrder: Int, private val viewModel: AuthViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Here repository is the ApiRepository and viewModel the AuthViewModel; unlike the other
        // fetch blocks, the token comes from the constructor, not userDataSource.
        flow { updateRegionCoroutine(repository, token, name, pageNo, pageSize, sortType, sortOrder) }
            .flowOn(Dispatchers.IO)
            .onStart { viewModel.emitEvent(LoadingState()) }
            .catch(ErrorCatchingLambda(8, viewModel))
            .collect(BeanResponseCollector4(viewModel))
    }
}
