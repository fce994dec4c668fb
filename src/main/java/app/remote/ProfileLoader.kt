/*
 * Fetches profile data with the stored token and passes the response body to
 * AiChatResponseCollector.
 */
package app.remote

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import app.net.ApiRepository
import app.net.loadDoctorInfo

class ProfileLoader(private val viewModel: AuthViewModel, private val repository: ApiRepository)
    : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // suspendSessionEmitter runs in onStart, before loadDoctorInfo. ErrorEmitter, given 1,
        // handles exceptions from those upstream steps, while exceptions thrown by the collector
        // pass to the caller.
        val token = viewModel.userDataSource.getToken()
        // AiChatResponseCollector parses this response as ResponseAiMessage. Only the
        // loadDoctorInfo call runs on Dispatchers.IO.
        flow { loadDoctorInfo(this, repository, token) }.flowOn(Dispatchers.IO)
            .onStart { viewModel.suspendSessionEmitter() }
            .catch(ErrorEmitter(1, viewModel))
            .collect(AiChatResponseCollector(viewModel))
    }
}
