/*
 * Fetches the paged class list with the stored token on the IO dispatcher, runs a start hook, and
 * collects each body with ClassListCollector.
 */
package app.remote

import app.net.ApiRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

/**
 *   加载 classlist 课程列表逻辑
 */
internal suspend fun AuthViewModel.classListLoader(api: ApiRepository, courseId: String, termId: String, collegeId: String) {
    val token = userDataSource.getToken()
    val api = api.fetchPagedList(token, courseId, termId, collegeId)
        .flowOn(Dispatchers.IO)

    val startFlow = api.onStart { SyncEventCollector() }

    val err = ErrorEmitter(10, this)
    // This catches upstream errors only; exceptions from the collector propagate to this caller.
    val errorFlow = startFlow.catch(err)

    val responseCollector = ClassListCollector(this, courseId, termId, collegeId)
    errorFlow.collect(responseCollector)
}
