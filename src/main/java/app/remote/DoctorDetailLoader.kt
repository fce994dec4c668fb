/*
 * Loads one page for kind and reports it to the view model as events. load reads the token, runs
 * the fetch on IO, emits LoadingState first, and passes upstream failures to
 * ErrorHandlerContinuation and emitted values to DoctorDetailCollector.
 */
package app.remote

import app.net.ApiRepository
import app.net.fetchPage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

/**
 * 流响应对象处理器：集合 DoctorDetail 流 [client] [AuthViewModel]
 */
internal class DoctorDetailLoader(
    private val client: AuthViewModel,
    private val request: ApiRepository,
    private val kind: Int,
) {

    /**
     * 执行数据加载：根据 [request] [ApiRepository] 数据仓库获取流数据
     */
    suspend fun load() {
        // The token is read once, before the flow is built, so every fetch of this load uses it.
        val userToken = client.userDataSource.getToken()
        // flowOn moves only the fetch to IO; onStart, catch and collect sit downstream of it and
        // run in the caller's context.
        flow { fetchPage(request, userToken, kind) }.flowOn(Dispatchers.IO)
            .onStart { client.emitEvent(LoadingState()) }
            .catch(ErrorHandlerContinuation(7, client))
            .collect(DoctorDetailCollector(client, kind))
    }

}
