/*
 * Collects the search view model's state into UiEventHandler kind 18.
 */
package app.ui

import app.ui.launch.UiEventHandler

suspend fun collectTimerCoroutine(fragment: SearchFragment) {
    fragment.viewModel.value.state.collect(UiEventHandler(18, fragment))
}
