/*
 * Suspends collecting the view model's state flow into a PrescriptionDetailCollector for this
 * fragment.
 */
package app.ui

suspend fun collectPrescriptionDetail(fragment: DetailListFragment) {
    fragment.viewModel.value.state.collect(PrescriptionDetailCollector(fragment))
}
