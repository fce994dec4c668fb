package app.ui

import app.ui.launch.UiEventHandler

class CollectEventsAction(private val owner: ListFragment4) {
    suspend operator fun invoke() {
        // Suspends until the state flow completes or this coroutine is cancelled. Mode 8 is the
        // completed list: this screen asks for RequestStudyComplete, whose ResponseCompletedHistory
        // mode 8 shows.
        owner.viewModel.value.state.collect(UiEventHandler(8, owner))
    }
}
