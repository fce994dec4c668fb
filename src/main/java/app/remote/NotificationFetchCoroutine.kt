package app.remote

import app.flow.CoroutineRunner
import app.flow.OnCompletionFlow
import app.flow.OnErrorFlow
import app.net.ApiRepository
import app.net.FetchByIdCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class NotificationFetchCoroutine(
    private val repository: AuthViewModel,
    private val dataSource: ApiRepository,
    private val notificationId: Int,
) {

    suspend fun fetchNotifications() {
        // The token is captured here, so the request uses its value at call time.
        val token = repository.getUserDataSource().getToken()
        // Only the request runs on Dispatchers.IO. The handler runs in the caller's context.
        val flow =
            CoroutineRunner(
                FetchByIdCoroutine(
                    dataSource,
                    token,
                    notificationId,
                    null,
                ),
            ).flowOn(Dispatchers.IO)
        OnErrorFlow(
            OnCompletionFlow(ForwardResultCollector(repository, null), flow),
            ErrorEmitter(29, repository, null),
        ).collect(
            NotificationDetailHandler(repository, notificationId),
        )
    }
}
