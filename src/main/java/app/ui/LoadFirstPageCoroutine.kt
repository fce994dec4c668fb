package app.ui

import com.bumptech.glide.c_2
import kotlinx.coroutines.CoroutineScope

    /**
     * Runs c_2.T with the fragment and a ScopeLaunchJobTwo block built for it.
     */
    class LoadFirstPageCoroutine(
    private val viewModel: AgreementFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        c_2.T(viewModel, ScopeLaunchJobTwo(viewModel))
    }
}
