/*
 * Submits a certification form and routes the reply to ResponseFieldsHandler. The token is read
 * first, and ResultDispatchFlow runs before the submission. The submission runs on Dispatchers.IO,
 * and ErrorHandlerContinuation handles upstream failures. The collector receives the same form
 * fields that were sent.
 */
package app.remote

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import app.net.ApiRepository
import app.net.SubmitCertification

class CertificationSubmitter(
    val viewModel: AuthViewModel,
    val repository: ApiRepository,
    val avatar: String,
    val name: String,
    val organization: String,
    val role: Int,
    val idcard: String,
    val idcardA: String,
    val idcardB: String,
    val format: String,
    val memo: String
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val token = viewModel.userDataSource.getToken()
        flow {
            // SubmitCertification gets the flow collector itself, so anything it emits goes
            // downstream to ResponseFieldsHandler.
            SubmitCertification(
                this, repository, token, avatar, name, organization, role, idcard, idcardA, idcardB, format, memo
            )
        }.flowOn(Dispatchers.IO)
            .onStart(ResultDispatchFlow(viewModel))
            .catch(ErrorHandlerContinuation(0, viewModel))
            .collect(ResponseFieldsHandler(
                viewModel, avatar, name, organization, role, idcard, idcardA, idcardB, format, memo
            ))
    }
}
