/*
 * Sends the three int parameters and the stored token through submitThreeCodes on the IO
 * dispatcher, passing the flow collector so the call can emit into the flow. CacheRefresher runs
 * before the request, upstream failures go to ErrorEmitter, and emitted values are parsed by
 * ShareFetchTask.
 */
package app.remote

import app.net.ApiRepository
import app.net.submitThreeCodes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class ChunkFetchTask(
    private val viewModel: AuthViewModel,
    private val repository: ApiRepository,
    private val firstParam: Int,
    private val secondParam: Int,
    private val thirdParam: Int,
) {
    suspend fun run() {
        val token = this.viewModel.userDataSource.getToken()
        // An exception thrown inside ShareFetchTask is downstream of catch, so it reaches the
        // caller of run.
        flow { submitThreeCodes(this, repository, token, firstParam, secondParam, thirdParam) }
            .flowOn(Dispatchers.IO)
            .onStart(CacheRefresher(this.viewModel))
            .catch(ErrorEmitter(20, this.viewModel))
            .collect(
            ShareFetchTask(
                this.viewModel,
                this.firstParam,
                this.secondParam,
                this.thirdParam,
            )
        )
    }
}
