package app.ui

import app.ui.launch.UiEventHandler

/** Collects every state emission and delegates to [UiEventHandler] in mode 14. */
internal suspend fun SubmitCoroutine(host: RecordListFragment) {
    // Suspends for the whole collection; cancel the calling scope to stop.
    host.viewModel.state.collect(UiEventHandler(14, host))
}
