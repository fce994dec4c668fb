package app.ui

import app.ui.launch.UiEventHandler

suspend fun collectProgressCoroutine(fragment: ItemListFragment2) {
    ItemListFragment2.INITIAL_PAGE
    // Suspends for as long as the state flow keeps emitting.
    fragment.viewModel.state.collect(UiEventHandler(25, fragment))
}
