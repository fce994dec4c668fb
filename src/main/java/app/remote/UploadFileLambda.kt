/*
 * Fetches the "upload" setting: the token is read, fetchPairSettingCoroutine runs on
 * Dispatchers.Default, ProgressForwarder runs when collection starts, ErrorEmitter with 25 handles
 * upstream failures, and ConfigCollector processes what is emitted.
 */
package app.remote

import app.net.ApiRepository
import app.net.fetchPairSettingCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

internal class UploadFileLambda(
    private val repository: AuthViewModel,
    private val tokenStore: ApiRepository,
) {
    suspend fun invoke() {
        // The token is read before the flow is built, so getToken runs on the caller's dispatcher,
        // not on Default.
        val token = repository.userDataSource.getToken()
        val upstream = flow { fetchPairSettingCoroutine(tokenStore, token, "upload") }
            .flowOn(Dispatchers.Default)
        val completionFlow = upstream.onStart(ProgressForwarder(repository))
        val errorFlow = completionFlow.catch(ErrorEmitter(25, repository))
        errorFlow.collect(ConfigCollector(repository))
    }
}
