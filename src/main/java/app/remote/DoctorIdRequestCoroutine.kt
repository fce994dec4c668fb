/*
 * Runs a request keyed by doctorId: KeyedIntFetch runs on the IO dispatcher with the token,
 * EmitResultStep acts first, and BeanParser gets each emitted value along with the same id.
 */
package app.remote

import app.net.ApiRepository
import app.net.KeyedIntFetch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class DoctorIdRequestCoroutine(
    private val viewModel: AuthViewModel,
    private val repository: ApiRepository,
    private val doctorId: Int
) {
    suspend fun run() {
        val token = viewModel.userDataSource.getToken()
        val id = doctorId
        val keyedIntFetchChild = KeyedIntFetch(repository, token, id)
        val flow = flow { keyedIntFetchChild(this) }.flowOn(Dispatchers.IO)
        val startFlow = flow.onStart(EmitResultStep(viewModel))
        // catch sits after onStart, so a failure in the start step is caught too.
        val completionFlow = startFlow.catch(ErrorCatchingLambda(13, viewModel))
        completionFlow.collect(BeanParser(viewModel, id))
    }
}
