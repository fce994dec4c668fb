package app.ui

import com.bumptech.glide.c_2
import kotlinx.coroutines.CoroutineScope

internal class ListLoadSuspendLambda(
    private val listViewModel: PagedListFragment4
) : suspend (CoroutineScope) -> Unit {

    /**
     * Coroutine body that passes the fragment and a new LaunchCoroutine2 to c_2.T.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        c_2.T(listViewModel, LaunchCoroutine2(listViewModel))
    }
}
