/*
 * Loads one page of the patient list. It reads the token, then invokes a KeyedPairRangeLoad built
 * from the repository, the token, an empty string and the paging values on the flow's collector,
 * and hands the results to PatientListCollector with the same page values.
 */
package app.remote

import app.net.ApiRepository
import app.net.KeyedPairRangeLoad
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

/**
 * 流响应对象处理器：集合 PatientList 流 [client] [AuthViewModel]
 */
class PatientListLoader(
    private val client: AuthViewModel,
    private val request: ApiRepository,
    private val pageNo: Int,
    private val pageSize: Int
) {

    /**
     * 执行数据加载：根据 [request] [ApiRepository] 数据仓库获取流数据
     */
    suspend fun load() {
        val userToken = client.userDataSource.getToken()
        //请求在 IO 调度器上执行
        val patientListFlow =
            flow { KeyedPairRangeLoad(request, userToken, "", pageNo, pageSize)(this) }.flowOn(Dispatchers.IO)
        // The upstream runs on IO, while the collector runs in the caller's context.
        patientListFlow
            .onStart(EventEmitCoroutine(client))//开始收集前执行
            .catch(ErrorCatchingLambda(14, client))//流执行错误捕获
            .collect(PatientListCollector(client, pageNo, pageSize))//执行流收集动作
    }

}
