/*
 * Suspends collecting the view model's state flow into UiEventHandler, built with 28 and this
 * fragment.
 */
package app.ui

import app.ui.launch.UiEventHandler

suspend fun loadInitialState(fragment: RefreshGridFragment) {
    fragment.viewModel.value.state.collect(UiEventHandler(28, fragment))
}
