package app.ui

suspend fun collectDrugListLambda(owner: DetailFragment) {
    // Suspends while collecting; each emitted value reaches handleDrugListResponse in order.
    owner.viewModel.uiState.collect { response ->
        owner.handleDrugListResponse(response)
    }
}
