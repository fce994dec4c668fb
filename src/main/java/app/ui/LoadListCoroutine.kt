package app.ui

import app.ui.launch.UiEventHandler

/** Collects every state emission and delegates to [UiEventHandler] in mode 8. */
internal suspend fun LoadListCoroutine(host: ListFragment) {
    // Suspends while state emits; cancelling the calling scope ends collection.
    host.viewModel.state.collect(UiEventHandler(8, host))
}
