/*
 * Sends a user-info update to saveUserInfo and emits the response.
 */
package app.net

import kotlinx.coroutines.flow.FlowCollector
import com.ixnerix.yxt.bean.RequestModifyUserInfo

suspend inline fun FlowCollector<Any?>.updateAvatarCoroutine(
    service: ApiRepository, imgUrl: String, userId: String
) {
    // Only avatar is assigned, so other body fields keep RequestModifyUserInfo's defaults.
    val body = RequestModifyUserInfo()
    body.avatar = imgUrl
    emit(service.apiService.saveUserInfo(userId, body))
}
