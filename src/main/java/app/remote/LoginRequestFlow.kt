/*
 * Sends a login request for a phone number and code through loginCoroutine on the IO dispatcher,
 * posts a LoadingState when collection starts, routes errors to ErrorCatchingLambda and passes
 * responses to LoginResponseCollector.
 */
package app.remote

import app.net.ApiRepository
import app.net.loginCoroutine
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

internal suspend fun AuthViewModel.LoginRequestFlow(
    api: ApiRepository,
    phone: String,
    code: String
) {
    // The device id and version name are read in the calling coroutine, outside the flow, and
    // captured by the lambda below.
    val deviceId = DeviceUtils.getUniqueDeviceId()
    val versionName = AppUtils.getAppVersionName()
    val coroutineFlow: suspend FlowCollector<Any?>.() -> Unit = { loginCoroutine(
        phone,
        code,
        api,
        deviceId,
        versionName,
        "Android"
    ) }
    val flow = flow(coroutineFlow).flowOn(Dispatchers.IO)
    val withStart = flow.onStart {
        this@LoginRequestFlow.emitEvent(LoadingState())
    }
    val withErrorHandling = withStart.catch(ErrorCatchingLambda(4, this))
    withErrorHandling.collect(LoginResponseCollector(this))
}
