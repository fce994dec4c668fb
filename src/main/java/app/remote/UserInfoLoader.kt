package app.remote

import app.net.ApiRepository
import app.net.fetchByKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class UserInfoLoader(
    private val service: AuthViewModel,
    private val repository: ApiRepository,
) {
    suspend operator fun invoke() {
        // The token is read on every call rather than cached.
        val token = service.userDataSource.getToken()
        val flowA = flow { fetchByKey(repository, token) }
        // Same nesting as NewsCountLoader, but with no start action (ErrorAckHandler is an empty
        // lambda) and ErrorHandlerContinuation(3, service) on error.
        val flowB = flowA.flowOn(Dispatchers.IO)
            .catch(ErrorHandlerContinuation(3, service))
        flowB.collect(UserInfoCollector(service))
    }
}
