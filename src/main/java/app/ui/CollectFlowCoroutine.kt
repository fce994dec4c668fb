package app.ui

suspend fun collectFlowCoroutine(fragment: PrescriptionFragment2) {
    // Suspends until the state flow completes. Each value goes to ActionDispatcher kind 4.
    fragment.getViewModel().state.collect(ActionDispatcher(4, fragment))
}
