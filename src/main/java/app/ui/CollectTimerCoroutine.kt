package app.ui

import app.ui.launch.UiEventHandler

suspend fun collectTimerCoroutine(fragment: SearchFragment) {
    SearchFragment.INITIAL_PAGE
    // Suspends for as long as the state flow keeps emitting.
    fragment.viewModel.state.collect(UiEventHandler(18, fragment))
}
