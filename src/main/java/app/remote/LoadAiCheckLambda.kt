package app.remote

import app.flow.CoroutineRunner
import app.flow.FlowBuilders
import app.flow.OnCompletionFlow
import app.flow.OnErrorFlow
import app.net.ApiRepository
import app.net.SubmitAiCheckCoroutine

internal class LoadAiCheckLambda(
    private val repository: AuthViewModel,
    private val tokenStore: ApiRepository,
) {
    suspend fun invoke() {
        // The token is read on every invoke rather than stored at construction, so a newer token
        // is used.
        val token = repository.getUserDataSource().getToken()
        val collector = SubmitAiCheckCoroutine(tokenStore, token, null)
        val upstream = FlowBuilders.build(
            CoroutineRunner(collector),
            DefaultDispatcher,
        )
        val completionFlow = OnCompletionFlow(
            StatusForwarder(repository, null),
            upstream,
        )
        val errorFlow = OnErrorFlow(
            completionFlow,
            ErrorEmitter(13, repository, null),
        )
        errorFlow.collect(AiCheckCollector(repository))
    }
}
