/*
 * Reads the stored token, then runs CardRechargeVipCall with it and the password on the IO
 * dispatcher. LoadingState is emitted first, upstream errors are turned into ErrorState, and the
 * body goes to LoginResponseHandler.
 */
package app.remote

import app.net.ApiRepository
import app.net.CardRechargeVipCall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

internal suspend fun AuthViewModel.suspendLoginRequest(
    apiRepository: ApiRepository,
    password: String
) {
    val token = userDataSource.getToken()
    flow { CardRechargeVipCall(apiRepository, token, password)(this) }
        .flowOn(Dispatchers.IO)
        .onStart { emitEvent(LoadingState()) }
        .catch { e -> emitEvent(ErrorState(e.toString())) }
        .collect(LoginResponseHandler(this, password))
}
