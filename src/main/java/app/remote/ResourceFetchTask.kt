/*
 * Calls fetchRangeCoroutine with the stored token and three int parameters on the IO dispatcher.
 * Collected values go to HomeListHandler with those same parameters, and upstream failures go to
 * ErrorCatchingLambda.
 */
package app.remote

import app.net.ApiRepository
import app.net.fetchRangeCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class ResourceFetchTask(
    private val viewModel: AuthViewModel,
    private val repository: ApiRepository,
    private val firstParam: Int,
    private val secondParam: Int,
    private val thirdParam: Int,
) {
    suspend fun run() {
        val token = this.viewModel.userDataSource.getToken()
        // No onStart step is attached, so nothing is emitted before the request begins, unlike in
        // the other request tasks.
        flow { fetchRangeCoroutine(repository, token, firstParam, secondParam, thirdParam) }
            .flowOn(Dispatchers.IO)
            .catch(ErrorCatchingLambda(2, this.viewModel))
            .collect(
            HomeListHandler(
                this.viewModel,
                this.firstParam,
                this.secondParam,
                this.thirdParam,
            )
        )
    }
}
