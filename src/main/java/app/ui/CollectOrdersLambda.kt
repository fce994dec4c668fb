package app.ui

import app.ui.launch.UiEventHandler

suspend fun collectOrdersLambda(owner: CategoryFragment) {
    // Suspends while collecting; each emitted value reaches UiEventHandler kind 10 in order.
    owner.viewModel.value.state.collect(UiEventHandler(10, owner))
}
