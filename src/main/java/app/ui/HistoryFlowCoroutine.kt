package app.ui

/**
 * Suspends while collecting the view model's state into ActionDispatcher kind 0.
 */
suspend fun collectHistory(owner: BigVendorStateFragment) {
    owner.viewModel.value.state.collect(ActionDispatcher(0, owner))
}
