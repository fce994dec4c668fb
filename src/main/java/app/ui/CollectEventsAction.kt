package app.ui

import app.ui.launch.UiEventHandler

class CollectEventsAction(private val owner: ListFragment4) {
    suspend operator fun invoke() {
        // Suspends until the state flow completes or this coroutine is cancelled.
        owner.viewModel.state.collect(UiEventHandler(7, owner))
    }
}
