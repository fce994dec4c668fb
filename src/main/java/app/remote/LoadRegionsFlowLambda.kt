package app.remote

import app.flow.CoroutineRunner
import app.flow.FlowBuilders
import app.flow.OnCompletionFlow
import app.flow.OnErrorFlow
import app.net.ApiRepository
import app.net.KeyedIntRangeCall

internal class LoadRegionsFlowLambda(
    private val page: Int,
    private val pageSize: Int,
    private val repository: AuthViewModel,
    private val tokenStore: ApiRepository,
    private val token: String,
) {
    suspend fun invoke() {
        // The page and pageSize values are passed on unchanged, and nothing here checks their
        // bounds.
        val collector = KeyedIntRangeCall(tokenStore, token, page, pageSize, null)
        val upstream = FlowBuilders.build(
            CoroutineRunner(collector),
            DefaultDispatcher,
        )
        val completionFlow = OnCompletionFlow(
            ResultForwarder(repository, null),
            upstream,
        )
        // The order matters: errorFlow wraps completionFlow, which wraps upstream, and collecting
        // runs all three.
        val errorFlow = OnErrorFlow(
            completionFlow,
            ErrorCatchingLambda(20, repository, null),
        )
        errorFlow.collect(RegionListCollector(repository))
    }
}
