/*
 * Fetches one page of a class list: the request runs on the IO dispatcher, a LoadingState is
 * posted when collection starts, errors go to ErrorCatchingLambda and responses to
 * ClassListResponseCollector.
 */
package app.remote

import app.net.ApiRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

internal suspend fun AuthViewModel.ClassListFetcher(
    api: ApiRepository,
    grade: Int,
    subject: Int,
    page: Int
) {
    val token = userDataSource.getToken()
    // The numeric arguments are sent as their decimal strings.
    val flow = api.fetchPagedList(token, grade.toString(), subject.toString(), page.toString())
        .flowOn(Dispatchers.IO)
    // onStart is added after flowOn, so the LoadingState is emitted in the collecting coroutine's
    // context, not on IO.
    val withStart = flow.onStart {
        this@ClassListFetcher.emitEvent(LoadingState())
    }
    val withErrorHandling = withStart.catch(ErrorCatchingLambda(17, this))
    withErrorHandling.collect(ClassListResponseCollector(this, grade, subject, page))
}
