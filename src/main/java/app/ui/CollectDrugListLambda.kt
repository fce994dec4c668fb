package app.ui

suspend fun collectDrugListLambda(owner: VerifyCodeFragment) {
    // Suspends while collecting; each emitted value reaches ActionDispatcher case 2 in order.
    owner.viewModel.value.state.collect(ActionDispatcher(2, owner))
}
