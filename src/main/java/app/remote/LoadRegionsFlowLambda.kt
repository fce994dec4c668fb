/*
 * Runs one paged region-list request: a KeyedIntRangeCall built from the store, token, page and
 * page size drives the flow on Dispatchers.IO, ResultForwarder runs at start, ErrorCatchingLambda
 * with 20 catches upstream failures, and RegionListCollector turns emitted bodies into events.
 */
package app.remote

import app.net.ApiRepository
import app.net.KeyedIntRangeCall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

internal class LoadRegionsFlowLambda(
    private val page: Int,
    private val pageSize: Int,
    private val repository: AuthViewModel,
    private val tokenStore: ApiRepository,
    private val token: String,
) {
    suspend fun invoke() {
        val collector = KeyedIntRangeCall(tokenStore, token, page, pageSize)
        // flowOn moves only the upstream block to IO; onStart, catch and the collector run in the
        // caller's context.
        val upstream = flow { collector(this) }.flowOn(Dispatchers.IO)
        val completionFlow = upstream.onStart(ResultForwarder(repository))
        val errorFlow = completionFlow.catch(ErrorCatchingLambda(20, repository))
        errorFlow.collect(RegionListCollector(repository))
    }
}
