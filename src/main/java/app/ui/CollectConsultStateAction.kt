package app.ui

import app.ui.launch.UiEventHandler

class CollectConsultStateAction(private val owner: ConsultListFragment) {
    suspend operator fun invoke() {
        // Suspends until the state flow completes or this coroutine is cancelled.
        owner.viewModel.state.collect(UiEventHandler(12, owner))
    }
}
