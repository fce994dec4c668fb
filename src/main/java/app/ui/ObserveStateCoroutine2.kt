package app.ui

import app.ui.launch.UiEventHandler

suspend fun observeUiEvents(fragment: WebViewFragment) {
    // Suspends while the state flow emits; UiEventHandler is built with 21 and this fragment.
    fragment.viewModel.state.collect(UiEventHandler(21, fragment))
}
