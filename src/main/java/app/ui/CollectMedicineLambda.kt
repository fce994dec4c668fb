package app.ui

suspend fun collectMedicineLambda(owner: ViewModelHolder) {
    // Suspends while collecting; each emitted value reaches handleCharge in order.
    owner.viewModel.uiState.collect { response ->
        owner.handleCharge(response)
    }
}
