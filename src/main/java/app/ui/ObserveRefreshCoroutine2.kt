package app.ui

import kotlinx.coroutines.CoroutineScope

    class ObserveRefreshCoroutine2(
    private val fragment: AmountInputFragment
) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends while collecting the view model's state, handing each value to a
     * ProfileStateHandler for this fragment.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        val initialIndex = AmountInputFragment.INITIAL_INDEX
        fragment.viewModel.getState().collect(
            ProfileStateHandler(
            fragment
        ))
    }
}
