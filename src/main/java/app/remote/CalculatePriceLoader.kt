/*
 * Requests a price calculation for the given kind. It reads the user's token, runs calculatePrice
 * inside a flow whose upstream is moved to Dispatchers.IO, and passes each emitted body to
 * CalculatePriceCollector.
 */
package app.remote

import app.net.ApiRepository
import app.net.calculatePrice
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

/**
 * 流响应对象处理器：集合 CalculatePrice 流 [client] [AuthViewModel]
 */
internal class CalculatePriceLoader(
    private val client: AuthViewModel,
    private val request: ApiRepository,
    private val kind:Int,
) {

    /**
     * 执行数据加载：根据 [request] [ApiRepository] 数据仓库获取流数据
     */
    suspend fun load() {
        val userToken = client.userDataSource.getToken()

        //请求在 IO 调度器上执行
        val troutingFlow = flow { calculatePrice(request, userToken, kind) }.flowOn(Dispatchers.IO)
        // EmitCoroutine runs before the upstream starts. catch sees only upstream request errors,
        // not exceptions thrown inside the collector.
        troutingFlow.onStart(EmitCoroutine(client))//开始收集前执行
            .catch(ErrorHandlerContinuation(7, client))//流执行错误捕获
            .collect(CalculatePriceCollector(client,kind))//执行流收集动作
    }

}
