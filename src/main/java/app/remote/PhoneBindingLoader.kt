/*
 * Runs the patient-creation request for one name, page, page size, phone and ID card: it reads the
 * token, runs createPatient on Dispatchers.IO, and gives PatientCreateCollector the same five
 * values.
 */
package app.remote

import app.net.ApiRepository
import app.net.createPatient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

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
        // The token is read once in the caller's context before the flow is built, so the request
        // uses whatever token is current at that moment.
        val token = service.userDataSource.getToken()
        val flowA = flow {
            createPatient(repository, token, name, page, pageSize, phone, idCard)
        }
        // The request flow is moved to Dispatchers.IO before the start and error operators are
        // applied.
        val flowB = flowA.flowOn(Dispatchers.IO)
            .onStart(ResultEmitSuspendFourth(service))
            .catch(ErrorEmitter(15, service))
        flowB.collect(PatientCreateCollector(service, name, page, pageSize, phone, idCard))
    }
}
