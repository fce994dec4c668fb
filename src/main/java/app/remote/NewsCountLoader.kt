package app.remote

import app.net.ApiRepository
import app.net.KeyedLoad
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class NewsCountLoader(
    private val service: AuthViewModel,
    private val repository: ApiRepository,
) {
    suspend operator fun invoke() {
        // The token is read on every call rather than cached.
        val token = service.userDataSource.getToken()
        val flowA = flow { KeyedLoad(repository, token)(this) }
        // Nesting order: the error handler is outermost, with the io-bound request innermost. No
        // start action (ResultAckHandler is an empty lambda).
        val flowB = flowA.flowOn(Dispatchers.IO)
            .catch(ErrorCatchingLambda(10, service))
        flowB.collect(NewsCountCollector(service))
    }
}
