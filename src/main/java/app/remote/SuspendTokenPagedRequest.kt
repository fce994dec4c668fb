package app.remote

import app.net.ApiRepository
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
    val token = tokenProvider().getToken()
    flow { emit(apiRepository.requestPage(token, categoryId, pageNum, pageSize)) }
        .flowOn(Dispatchers.IO)
        .onStart { emitState(LoadingStarted) }
        .catch { e -> emitState(RequestFailed(e.toString())) }
        .collect(MedicationGuideCollector(this, categoryId, pageNum, pageSize))
}
