package app.remote

import app.flow.CoroutineRunner
import app.flow.OnCompletionFlow
import app.flow.OnErrorFlow
import app.net.ApiRepository
import app.net.FetchListCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class CurrentExamineCoroutine(
    private val repository: AuthViewModel,
    private val dataSource: ApiRepository,
) {

    suspend fun fetchCurrentExamine() {
        // The token is captured per call, before the flow is built.
        val token = repository.getUserDataSource().getToken()
        // Only the request runs on Dispatchers.IO. CurrentExamineHandler collects in the caller's
        // context.
        val flow = CoroutineRunner(FetchListCoroutine(dataSource, token, null)).flowOn(Dispatchers.IO)
        OnErrorFlow(
            OnCompletionFlow(ExamineForwardResultCollector(repository, null), flow),
            ErrorEmitter(17, repository, null),
        ).collect(
            CurrentExamineHandler(repository),
        )
    }
}
