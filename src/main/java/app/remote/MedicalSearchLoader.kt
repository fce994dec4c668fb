/*
 * Runs the medical search: it reads the token, runs TwoStringCall on Dispatchers.IO and hands each
 * body to MedicalSearchCollector with the same name.
 */
package app.remote

import app.net.ApiRepository
import app.net.TwoStringCall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class MedicalSearchLoader(
    private val service: AuthViewModel,
    private val repository: ApiRepository,
    private val name: String,
) {
    suspend operator fun invoke() {
        val token = service.userDataSource.getToken()
        val flowA = flow { TwoStringCall(repository, token, name)(this) }
        // The start goes through ResultEmitter2 with the service, and errors go to
        // ErrorCatchingLambda.
        val flowB = flowA.flowOn(Dispatchers.IO)
            .onStart(ResultEmitter2(service))
            .catch(ErrorCatchingLambda(23, service))
        // catch only sees upstream errors, so exceptions thrown inside MedicalSearchCollector are
        // not handled by it.
        flowB.collect(MedicalSearchCollector(service, name))
    }
}
