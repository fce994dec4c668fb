package app.remote

import app.flow.CoroutineRunner
import app.flow.OnCompletionFlow
import app.flow.OnErrorFlow
import app.flow.context.flowOn
import app.net.ApiRepository
import app.net.KeyedLoad

class NewsCountLoader(
    private val service: AuthViewModel,
    private val repository: ApiRepository,
) {
    suspend operator fun invoke() {
        // The token is read on every call rather than cached.
        val token = service.getUserDataSource().getToken()
        val flowA = CoroutineRunner(KeyedLoad(repository, token))
        // Nesting order: the error handler is outermost, then the completion handler, with the
        // io-bound request innermost.
        val flowB = OnErrorFlow(
            OnCompletionFlow(
                ResultAckHandler(2),
                flowA.flowOn(DefaultDispatcher.io)
            ),
            ErrorCatchingLambda(10, service)
        )
        flowB.collect(NewsCountCollector(service))
    }
}
