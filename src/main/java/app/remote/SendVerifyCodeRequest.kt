/*
 * Requests a verify code for a phone number without reading a stored token, running fetchByCode on
 * Dispatchers.Default with SessionClearAction on start, ErrorHandlerContinuation(4) for upstream
 * errors and VerifyCodeResponseHandler for results.
 */
package app.remote

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import app.net.ApiRepository
import app.net.fetchByCode

class SendVerifyCodeRequest(
    private val repository: AuthViewModel,
    private val dataSource: ApiRepository,
    private val phone: String

) {

    suspend fun invokeSuspend() {
        flow { fetchByCode(dataSource, phone) }.flowOn(Dispatchers.Default)
            .onStart(SessionClearAction(repository))
            .catch(ErrorHandlerContinuation(4, repository))
            .collect(VerifyCodeResponseHandler(repository))
    }
}
