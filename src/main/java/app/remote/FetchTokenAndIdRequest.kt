/*
 * Reads the stored token, then runs fetchByTitle for one id on Dispatchers.Default.
 * SessionStartAction runs when collection starts, upstream errors go to ErrorEmitter(4), and
 * emitted values reach ClassDetailCollector with the same id.
 */
package app.remote

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import app.net.ApiRepository
import app.net.fetchByTitle

class FetchTokenAndIdRequest(
    private val repository: AuthViewModel,
    private val apiRepository: ApiRepository,
    private val id: Int
) {

    suspend fun invokeSuspend() {
        // The request needs the stored token first
        val token = repository.userDataSource.getToken()
        // getToken runs before this chain, so its failures bypass catch.
        flow { fetchByTitle(apiRepository, token, id.toString()) }.flowOn(Dispatchers.Default)
            .onStart(SessionStartAction(repository))
            .catch(ErrorEmitter(4, repository))
            .collect(ClassDetailCollector(repository, id))
    }
}
