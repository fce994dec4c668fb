package app.remote

import app.net.ApiRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

internal suspend fun AuthViewModel.suspendTokenRequest(
    apiRepository: ApiRepository
) {
    // The token is fetched outside the flow, so a failure here is not caught by catch below.
    val token = tokenProvider().getToken()
    flow { emit(apiRepository.requestWithToken(token)) }
        .flowOn(Dispatchers.IO)
        .onStart { }
        .catch { e -> emitState(RequestFailed(e.toString())) }
        .collect(TokenResultCollector(this))
}
