/*
 * Collects the state flow of the MainNavFragment's view model and passes each emitted value to a
 * UiEventHandler built with code 16 and the fragment.
 */
package app.ui

import app.ui.launch.UiEventHandler
import kotlinx.coroutines.CoroutineScope

    class CollectResultsCoroutine(
    private val fragment: MainNavFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val defaultState = MainNavFragment.defaultState
        fragment.viewModel.value.state.collect(
            UiEventHandler(
            16,
            fragment
        ))
    }
}
