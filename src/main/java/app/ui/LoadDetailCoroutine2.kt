package app.ui

import com.bumptech.glide.c_2
import kotlinx.coroutines.CoroutineScope

    class LoadDetailCoroutine2(
    private val viewModel: AiChatInputFragment
) : suspend (CoroutineScope) -> Unit {
    /**
     * Runs c_2.T with the fragment and a LaunchBlock2 built for it.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        c_2.T(viewModel, LaunchBlock2(viewModel))
    }
}
