package app.remote

import app.net.ApiRepository
import app.net.fetchStatusCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * 流响应对象处理器：集合 FetchHomeNoticeData 流 [client] [AuthViewModel]
 */
class HomeNoticeLoader(
    private val client: AuthViewModel,
    private val request: ApiRepository
) {

    /**
     * 执行数据加载：根据 [request] [ApiRepository] 数据仓库获取流数据
     */
    suspend  fun load() {
        val userToken = client.userDataSource.getToken()

        //请求在 IO 调度器上执行
        val noticeFlow = flow { fetchStatusCoroutine(request, userToken) }.flowOn(Dispatchers.IO)
        // flowOn moves only the request to IO, and the collector runs in the caller's context.
        // catch covers only the request. No start action (LoginCoroutine is an empty lambda).
        noticeFlow
            .catch(ErrorCatchingLambda(1, client))//流执行错误捕获
            .collect(HomeNoticeCollector(client))//执行流收集动作
    }

}
