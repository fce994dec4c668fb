package app.ui

import app.ui.launch.UiEventHandler

/** Collects every state emission and delegates to [UiEventHandler] in mode 22. */
internal suspend fun RefreshCoroutine(host: InputFormFragment) {
    // Never returns on its own unless the flow completes.
    host.viewModel.value.state.collect(UiEventHandler(22, host))
}
