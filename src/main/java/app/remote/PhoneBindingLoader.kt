package app.remote

import app.flow.CoroutineRunner
import app.flow.OnCompletionFlow
import app.flow.OnErrorFlow
import app.flow.context.flowOn
import app.net.ApiRepository
import app.net.CreatePatientCoroutine

class PhoneBindingLoader(
    private val service: AuthViewModel,
    private val repository: ApiRepository,
    private val name: String,
    private val page: Int,
    private val pageSize: Int,
    private val phone: String,
    private val idCard: String,
) {
    suspend operator fun invoke() {
        // The token is read on every call and passed into the request along with all the
        // arguments.
        val token = service.getUserDataSource().getToken()
        val flowA = CoroutineRunner(
            CreatePatientCoroutine(repository, token, name, page, pageSize, phone, idCard)
        )
        // The request flow is moved to DefaultDispatcher.io before the completion and error
        // wrappers are applied.
        val flowB = OnErrorFlow(
            OnCompletionFlow(
                ResultEmitSuspendFourth(service),
                flowA.flowOn(DefaultDispatcher.io)
            ),
            ErrorMapLambda(15, service)
        )
        // The collector receives the same name, page, pageSize, phone and idCard as the request.
        flowB.collect(PatientCreateCollector(service, name, page, pageSize, phone, idCard))
    }
}
