package app.ui

/** Collects every state emission and delegates to [UpdateCheckConsumer]. */
internal suspend fun LoadStateCoroutine(host: AboutFragment) {
    // collect returns only when the flow completes; cancel the caller to stop.
    host.viewModel.value.state.collect(UpdateCheckConsumer(host))
}
