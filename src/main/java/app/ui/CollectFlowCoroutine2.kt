/*
 * Suspends while the view model's state flow emits, handing each value to a ViewStateCollector.
 */
package app.ui

suspend fun collectViewState(fragment: PrescriptionListFragment) {
    fragment.viewModel.state.collect(ViewStateCollector(fragment))
}
