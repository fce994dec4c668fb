package app.ui

import app.ui.launch.UiEventHandler

/** Collects every state emission and delegates to [UiEventHandler] in mode 7. */
internal suspend fun SubmitCoroutine(host: RecordListFragment) {
    // Suspends for the whole collection; cancel the calling scope to stop.
    host.viewModel.value.state.collect(UiEventHandler(7, host))
}
