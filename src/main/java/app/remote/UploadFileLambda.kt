package app.remote

import app.flow.CoroutineRunner
import app.flow.FlowBuilders
import app.flow.OnCompletionFlow
import app.flow.OnErrorFlow
import app.net.ApiRepository
import app.net.FetchPairSettingCoroutine

internal class UploadFileLambda(
    private val repository: AuthViewModel,
    private val tokenStore: ApiRepository,
) {
    /**
     * The token is fetched on each call, so a token that changed since construction is picked up.
     */
    suspend fun invoke() {
        val token = repository.getUserDataSource().getToken()
        // The "upload" key selects the setting to fetch, and ConfigCollector parses the reply as a
        // config response.
        val collector = FetchPairSettingCoroutine(tokenStore, token, "upload", null)
        val upstream = FlowBuilders.build(
            CoroutineRunner(collector),
            DefaultDispatcher,
        )
        val completionFlow = OnCompletionFlow(
            ProgressForwarder(repository, null),
            upstream,
        )
        val errorFlow = OnErrorFlow(
            completionFlow,
            ErrorEmitter(25, repository, null),
        )
        errorFlow.collect(ConfigCollector(repository))
    }
}
