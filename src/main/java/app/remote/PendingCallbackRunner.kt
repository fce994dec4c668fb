package app.remote

import com.ixnerix.yxt.bean.ResponseBean

/**
 * Queues the callback. The first caller refreshes the token and then runs every queued callback.
 */
internal suspend fun AuthViewModel.PendingCallbackRunner(callback: () -> Unit) {
    val mutex = this.mutex
    var shouldRefresh: Boolean
    mutex.lock()
    shouldRefresh = true
    try {
        // Only the first caller refreshes the token; later callers just queue their action.
        pendingActions.add(callback)
        if (refreshing) {
            shouldRefresh = false
        } else {
            refreshing = true
        }
    } finally {
        mutex.unlock()
    }
    // Callers that only queued return at once. The refreshing caller runs their callbacks later.
    if (!shouldRefresh) {
        return
    }
    val refreshResult = refreshToken()
    val mutex2 = this.mutex
    mutex2.lock()
    var targetActions: Iterable<() -> Unit>
    try {
        refreshing = false
        // Copy and clear under the lock. A caller arriving after this starts a new refresh.
        targetActions = mutableListOf<() -> Unit>().apply {
            addAll(pendingActions)
            pendingActions.clear()
        }
        // Queued actions are dropped unless the refresh succeeded.
        if (refreshResult != RefreshResultCode.SUCCESS) {
            targetActions = emptyList()
        }
    } finally {
        mutex2.unlock()
    }
    // Only an invalid refresh token routes to login. Other failures just drop the queue.
    if (refreshResult == RefreshResultCode.REFRESH_TOKEN_INVALID) {
        emitResponse(ResponseToLogin(ResponseBean()))
    }
    // Callbacks run after unlocking, so mutex is not held while they execute.
    targetActions.forEach { it.invoke() }
}
