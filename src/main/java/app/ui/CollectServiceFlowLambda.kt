package app.ui

suspend fun collectServiceFlowLambda(owner: DoctorListFragment) {
    // Suspends while collecting; each emitted value reaches handleServiceResult in order.
    owner.viewModel.uiState.collect { response ->
        owner.handleServiceResult(response)
    }
}
