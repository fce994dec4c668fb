/*
 * Builds a KeyedIntCall from the repository, the stored token and key, then invokes it with the
 * flow collector on the IO dispatcher. AccountSyncer runs before the call, upstream failures go to
 * ErrorCatchingLambda, and emitted values go to PracticeListHandler with the same key.
 */
package app.remote

import app.net.ApiRepository
import app.net.KeyedIntCall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class ResourceDownloadTask(
    private val viewModel: AuthViewModel,
    private val repository: ApiRepository,
    private val key: Int,
) {
    suspend fun run() {
        val token = this.viewModel.userDataSource.getToken()
        flow { KeyedIntCall(repository, token, key)(this) }
            .flowOn(Dispatchers.IO)
            .onStart(AccountSyncer(this.viewModel))
            .catch(ErrorCatchingLambda(15, this.viewModel))
            .collect(
                PracticeListHandler(
                    this.viewModel,
                    this.key,
                )
            )
    }
}
