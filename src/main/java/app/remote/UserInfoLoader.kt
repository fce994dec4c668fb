package app.remote

import app.flow.CoroutineRunner
import app.flow.OnCompletionFlow
import app.flow.OnErrorFlow
import app.flow.context.flowOn
import app.net.ApiRepository
import app.net.FetchByKey

class UserInfoLoader(
    private val service: AuthViewModel,
    private val repository: ApiRepository,
) {
    suspend operator fun invoke() {
        // The token is read on every call rather than cached.
        val token = service.getUserDataSource().getToken()
        val flowA = CoroutineRunner(FetchByKey(repository, token))
        // Same nesting as NewsCountLoader, but with ErrorAckHandler(2) on completion and
        // RetryHandler(3, service) on error.
        val flowB = OnErrorFlow(
            OnCompletionFlow(
                ErrorAckHandler(2),
                flowA.flowOn(DefaultDispatcher.io)
            ),
            RetryHandler(3, service)
        )
        flowB.collect(UserInfoCollector(service))
    }
}
