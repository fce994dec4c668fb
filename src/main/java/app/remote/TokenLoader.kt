/*
 * Fetches user data with the stored token and hands the result to CertificationResponseHandler.
 */
package app.remote

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import app.net.ApiRepository
import app.net.fetchUserCoroutine

class TokenLoader(val viewModel: AuthViewModel, val repository: ApiRepository) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val token = viewModel.userDataSource.getToken()
        // ResultEmitterAlt runs first, and fetchUserCoroutine runs on Dispatchers.IO.
        // ErrorEmitter, given 24, handles failures in those upstream steps; exceptions thrown by
        // the collector are not caught.
        flow { fetchUserCoroutine(repository, token) }.flowOn(Dispatchers.IO)
            .onStart(ResultEmitterAlt(viewModel))
            .catch(ErrorEmitter(24, viewModel))
            .collect(CertificationResponseHandler(viewModel))
    }
}
