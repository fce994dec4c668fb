/*
 * Fetches study records for a term and course with the stored token on the IO dispatcher, runs a
 * progress start hook, and collects each body with StudyHistoryResponseCollector.
 */
package app.remote

import app.net.ApiRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

/**
 *   加载 study 记录逻辑，包括 ProgressEvent 、 ErrorCatchingLambda 、 StudyHistoryResponseCollector
 */
internal suspend fun AuthViewModel.studyLoader(api: ApiRepository, termId: String, courseId: String) {
    val token = userDataSource.getToken()
    // Passes the fixed filter value "study" to the paged query.
    val api = api.fetchFilteredPagedList(token, "study", termId, courseId)
        .flowOn(Dispatchers.IO)

    val startFlow = api.onStart { ProgressEventCollector() }

    val err = ErrorCatchingLambda(28, this)
    val errorFlow = startFlow.catch(err)

    val responseCollector = StudyHistoryResponseCollector(this, termId, courseId)
    errorFlow.collect(responseCollector)
}
