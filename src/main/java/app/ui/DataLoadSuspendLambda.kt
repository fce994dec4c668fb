package app.ui

import com.bumptech.glide.c_2
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that passes this view model and a new DetailLoadContinuation to c_2.T.
 */
internal class DataLoadSuspendLambda(
    private val viewModel: WebViewFragment4
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        c_2.T(viewModel, DetailLoadContinuation(viewModel))
    }
}
