/*
 * Builds a login request and emits the phoneLogin response into the collecting flow.
 */
package app.net

import kotlinx.coroutines.flow.FlowCollector
import com.ixnerix.yxt.bean.RequestLogin

suspend inline fun FlowCollector<Any?>.loginCoroutine(
    account: String, password: String, service: ApiRepository,
    token: String, deviceId: String, channel: String
) {
    // Only account and password go in the body; token, deviceId and channel travel as separate
    // call arguments.
    val body = RequestLogin(account, password)
    emit(service.apiService.phoneLogin(token, deviceId, channel, body))
}
