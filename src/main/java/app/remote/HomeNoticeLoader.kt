package app.remote

import app.net.ApiRepository
import app.net.FetchStatusCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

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
        val userToken = client.getUserDataSource().getToken()

        //请求在 IO 调度器上执行
        val noticeFlow = flow(FetchStatusCoroutine(request, userToken)).flowOn(Dispatchers.IO)
        // flowOn moves only the request to IO, and the collector runs in the caller's context.
        // catch covers only the request and onStart.
        noticeFlow
            .onStart(LoginCoroutine(2))//开始收集前执行
            .catch(FlowErrorAction(1, client))//流执行错误捕获
            .collect(HomeNoticeCollector(client))//执行流收集动作
    }

}
