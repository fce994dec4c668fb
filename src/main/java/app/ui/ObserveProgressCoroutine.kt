/*
 * Collects the view model's state into a SignatureLoadCollector bound to this fragment.
 */
package app.ui

suspend fun PrescriptionDetailFragment.observeProgressCoroutine() {
    viewModel.value.state.collect(SignatureLoadCollector(this))
}
