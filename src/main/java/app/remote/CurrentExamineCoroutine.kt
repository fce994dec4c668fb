package app.remote

import app.net.ApiRepository
import app.net.fetchList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class CurrentExamineCoroutine(
    private val repository: AuthViewModel,
    private val dataSource: ApiRepository,
) {

    suspend fun fetchCurrentExamine() {
        // The token is captured per call, before the flow is built.
        val token = repository.userDataSource.getToken()
        // Only the request runs on Dispatchers.IO. CurrentExamineHandler collects in the caller's
        // context. The start action only shows loading.
        val flow = flow { fetchList(dataSource, token) }.flowOn(Dispatchers.IO)
        flow.onStart { repository.emitEvent(LoadingState()) }
            .catch(ErrorEmitter(17, repository))
            .collect(
                CurrentExamineHandler(repository),
            )
    }
}
