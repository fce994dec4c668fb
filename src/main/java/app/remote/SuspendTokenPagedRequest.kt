/*
 * Runs fetchRangeCoroutine on the IO dispatcher with the stored token, category id, page number
 * and page size. LoadingState comes first and upstream errors become ErrorState.
 * MedicationGuideCollector receives the same three values.
 */
package app.remote

import app.net.ApiRepository
import app.net.fetchRangeCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

internal suspend fun AuthViewModel.suspendTokenPagedRequest(
    apiRepository: ApiRepository,
    categoryId: Int,
    pageNum: Int,
    pageSize: Int
) {
    // The token is read on the caller's dispatcher, since flowOn moves only the flow body to IO.
    val token = userDataSource.getToken()
    flow { fetchRangeCoroutine(apiRepository, token, categoryId, pageNum, pageSize) }
        .flowOn(Dispatchers.IO)
        .onStart { emitEvent(LoadingState()) }
        .catch { e -> emitEvent(ErrorState(e.toString())) }
        .collect(MedicationGuideCollector(this, categoryId, pageNum, pageSize))
}
