package app.ui

suspend fun collectOrdersLambda(owner: CategoryFragment) {
    // Suspends while collecting; each emitted value reaches handleOrderList in order.
    owner.viewModel.uiState.collect { response ->
        owner.handleOrderList(response)
    }
}
