package app.ui

import app.ui.launch.UiEventHandler

suspend fun observeUiEvents(fragment: WebViewFragment) {
    // Suspends while the state flow emits; UiEventHandler is built with 13 (the notification
    // detail, NotificationDetailFragment) and this fragment.
    fragment.viewModel.value.state.collect(UiEventHandler(13, fragment))
}
