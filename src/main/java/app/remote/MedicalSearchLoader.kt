package app.remote

import app.flow.CoroutineRunner
import app.flow.OnCompletionFlow
import app.flow.OnErrorFlow
import app.flow.context.flowOn
import app.net.ApiRepository
import app.net.TwoStringCall

class MedicalSearchLoader(
    private val service: AuthViewModel,
    private val repository: ApiRepository,
    private val name: String,
) {
    suspend operator fun invoke() {
        val token = service.getUserDataSource().getToken()
        // The search name goes both to the request and to the collector below.
        val flowA = CoroutineRunner(TwoStringCall(repository, token, name))
        // Completion goes through ResultEmitter2 with the service, and errors go to
        // ErrorCatchingLambda.
        val flowB = OnErrorFlow(
            OnCompletionFlow(
                ResultEmitter2(service),
                flowA.flowOn(DefaultDispatcher.io)
            ),
            ErrorCatchingLambda(23, service)
        )
        flowB.collect(MedicalSearchCollector(service, name))
    }
}
