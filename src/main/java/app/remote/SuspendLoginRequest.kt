package app.remote

import app.net.ApiRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

internal suspend fun AuthViewModel.suspendLoginRequest(
    apiRepository: ApiRepository,
    password: String
) {
    val token = tokenProvider().getToken()
    flow { emit(apiRepository.checkPassword(token, password)) }
        .flowOn(Dispatchers.IO)
        .onStart { emitState(LoadingStarted) }
        .catch { e -> emitState(RequestFailed(e.toString())) }
        .collect(LoginResponseHandler(this, password))
}
