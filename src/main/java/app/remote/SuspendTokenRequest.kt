package app.remote

import app.net.ApiRepository
import app.net.SubmitAiCheck
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal suspend fun AuthViewModel.suspendTokenRequest(
    apiRepository: ApiRepository
) {
    // The token is fetched outside the flow, so a failure here is not caught by catch below.
    val token = userDataSource.getToken()
    // No start action: the screen shows its own wait dialog while the diagnosis runs.
    flow { SubmitAiCheck(this, apiRepository, token) }
        .flowOn(Dispatchers.IO)
        .catch { e -> emitEvent(ErrorState(e.toString())) }
        .collect(AiCheckResponseCollector(this))
}
