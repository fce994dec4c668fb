/*
 * Collects the state flow of the AmountInputFragment's view model and passes each emitted value to
 * a ProfileStateHandler bound to the fragment.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope

    class ObserveRefreshCoroutine2(
    private val fragment: AmountInputFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        fragment.viewModel.value.state.collect(
            ProfileStateHandler(
            fragment
        ))
    }
}
