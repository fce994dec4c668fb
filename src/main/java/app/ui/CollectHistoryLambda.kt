package app.ui

import app.ui.launch.UiEventHandler

suspend fun collectHistoryLambda(owner: ClassDetailFragment) {
    // Suspends while collecting; each emitted value reaches UiEventHandler kind 5 in order.
    owner.viewModel.state.collect(UiEventHandler(5, owner))
}
