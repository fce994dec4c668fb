/*
 * Reads the stored token and runs fetchList on Dispatchers.Default, with SessionStopAction on
 * start, ErrorEmitter(16) for upstream errors and ExamineCollector for emitted values.
 */
package app.remote

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import app.net.ApiRepository
import app.net.fetchList

class FetchTokenRequest(
    private val repository: AuthViewModel,
    private val apiRepository: ApiRepository
) {
    suspend fun invokeSuspend() {
        // The request needs the stored token first
        val token = repository.userDataSource.getToken()
        // flowOn moves only the fetch off the caller's dispatcher, while onStart, catch and
        // collect stay on it.
        flow { fetchList(apiRepository, token) }.flowOn(Dispatchers.Default)
            .onStart(SessionStopAction(repository))
            .catch(ErrorEmitter(16, repository))
            .collect(ExamineCollector(repository))
    }
}
