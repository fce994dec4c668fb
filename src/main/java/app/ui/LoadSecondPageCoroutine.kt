package app.ui

import com.bumptech.glide.c_2
import kotlinx.coroutines.CoroutineScope

    /**
     * Runs c_2.T with the fragment and an ApkDownloadCoroutine built for it.
     */
    class LoadSecondPageCoroutine(
    private val viewModel: WebViewFragment2
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        c_2.T(viewModel, ApkDownloadCoroutine(viewModel))
    }
}
