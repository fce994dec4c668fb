package app.ui

import app.ui.launch.UiEventHandler

/**
 * Collects every state emission and delegates to [UiEventHandler] in mode 27, the analysis share
 * list: this screen asks for RequestAnalysisShare, whose ResponseAnalysisShare2 mode 27 shows.
 */
internal suspend fun LoadDetailCoroutine(host: PagedListFragment) {
    // collect returns only on completion; caller cancellation stops it.
    host.viewModel.value.state.collect(UiEventHandler(27, host))
}
