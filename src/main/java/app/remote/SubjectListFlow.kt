/*
 * Reads the token, then runs loadUserProfile inside a flow on the IO dispatcher and fires the
 * third result sender on start. Failures go to ErrorCatchingLambda, and each emitted body goes to
 * a SubjectListCollector.
 */
package app.remote

import app.net.ApiRepository
import app.net.loadUserProfile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class SubjectListFlow(
    private val repository: AuthViewModel,
    private val api: ApiRepository
) {
    suspend fun run() {
        val token = repository.userDataSource.getToken()
        // flowOn moves only this upstream block to IO; onStart, catch and the collector still run
        // in the caller's context.
        val upstream = flow { loadUserProfile(this, api, token) }.flowOn(Dispatchers.IO)
        val completed = upstream.onStart { repository.thirdResultSender() }
        val withError = completed.catch(ErrorCatchingLambda(29, repository))
        withError.collect(SubjectListCollector(repository))
    }
}
