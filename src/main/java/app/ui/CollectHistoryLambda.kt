package app.ui

suspend fun collectHistoryLambda(owner: ClassDetailFragment) {
    // Suspends while collecting; each emitted value reaches handleDocReportHistory in order.
    owner.viewModel.uiState.collect { response ->
        owner.handleDocReportHistory(response)
    }
}
