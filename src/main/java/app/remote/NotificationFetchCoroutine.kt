/*
 * Fetches one notification by notificationId: the request runs in a cold flow on Dispatchers.IO,
 * ForwardResultCollector runs when collection starts, ErrorEmitter(29, repository) handles
 * upstream failures, and NotificationDetailHandler parses the body.
 */
package app.remote

import app.net.ApiRepository
import app.net.fetchByIdCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class NotificationFetchCoroutine(
    private val repository: AuthViewModel,
    private val dataSource: ApiRepository,
    private val notificationId: Int,
) {

    suspend fun fetchNotifications() {
        val token = repository.userDataSource.getToken()
        val flow =
            flow {
                fetchByIdCoroutine(
                    dataSource,
                    token,
                    notificationId,
                )
            }.flowOn(Dispatchers.IO)
        // notificationId doubles as the handler's requestCode. catch sits upstream of collect, so
        // it does not catch exceptions thrown inside the handler.
        flow.onStart(ForwardResultCollector(repository))
            .catch(ErrorEmitter(29, repository))
            .collect(
                NotificationDetailHandler(repository, notificationId),
            )
    }
}
