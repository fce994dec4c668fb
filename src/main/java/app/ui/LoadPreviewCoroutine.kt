package app.ui

import com.bumptech.glide.c_2
import kotlinx.coroutines.CoroutineScope

    class LoadPreviewCoroutine(
    private val viewModel: MemberProfileFragment
) : suspend (CoroutineScope) -> Unit {
    /**
     * Runs c_2.T with the fragment and a LaunchBlock built for it.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        c_2.T(viewModel, LaunchBlock(viewModel))
    }
}
