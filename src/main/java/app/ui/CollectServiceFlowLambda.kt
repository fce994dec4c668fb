package app.ui

import app.ui.launch.UiEventHandler

suspend fun collectServiceFlowLambda(owner: PagedListFragment2) {
    // Suspends while collecting; each emitted value goes to a UiEventHandler with code 14 (the
    // doctor list) and this fragment, in order.
    owner.viewModel.value.state.collect(UiEventHandler(14, owner))
}
