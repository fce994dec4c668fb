package app.ui

import app.ui.launch.UiEventHandler

/** Collects every state emission and delegates to [UiEventHandler] in mode 3. */
internal suspend fun LoadDetailCoroutine(host: PagedListFragment) {
    // collect returns only on completion; caller cancellation stops it.
    host.viewModel.state.collect(UiEventHandler(3, host))
}
