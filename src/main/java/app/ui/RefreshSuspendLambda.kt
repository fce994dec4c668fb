package app.ui

import com.bumptech.glide.c_2
import kotlinx.coroutines.CoroutineScope

internal class RefreshSuspendLambda(
    private val refreshViewModel: ItemListFragment3
) : suspend (CoroutineScope) -> Unit {

    /**
     * Coroutine body that passes the fragment and a new LaunchSuspendLambda to c_2.T.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        c_2.T(refreshViewModel, LaunchSuspendLambda(refreshViewModel))
    }
}
