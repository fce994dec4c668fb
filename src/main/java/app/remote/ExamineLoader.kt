/*
 * Submits a score for the given ids with the stored token on the IO dispatcher and runs a start
 * hook. Upstream errors go to ErrorEmitter, and ExamineListCollector handles each body.
 */
package app.remote

import app.net.ApiRepository
import app.net.submitScore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

/**
 *   加载 Examine 自测试题逻辑
 */
internal suspend fun AuthViewModel.examineLoader(api: ApiRepository, infoId: Int, orderId: Int, payType: Int) {
    val token = userDataSource.getToken()
    // Nothing runs until collect below; submitScore then executes inside the flow body.
    val api = flow { submitScore(api, token, infoId, orderId, payType) }
        .flowOn(Dispatchers.IO)

    val startFlow = api.onStart { this@examineLoader.ErrorEventCollector() }

    val err = ErrorEmitter(22, this)
    val errorFlow = startFlow.catch(err)

    val responseCollector = ExamineListCollector(this, infoId, orderId, payType)
    errorFlow.collect(responseCollector)
}
