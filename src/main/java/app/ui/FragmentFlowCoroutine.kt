/*
 * Feeds each view-model state to a new UiStateConsumer for the fragment.
 */
package app.ui

suspend fun collectFragment(owner: WritePrescriptionFragment) {
    owner.viewModel.state.collect { action ->
        UiStateConsumer(owner).emit(action)
    }
}
