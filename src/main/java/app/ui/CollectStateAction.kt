package app.ui

import app.ui.launch.UiEventHandler

class CollectStateAction(private val owner: PatientListFragment) {
    suspend operator fun invoke() {
        // Suspends until the state flow completes or this coroutine is cancelled.
        owner.viewModel.state.collect(UiEventHandler(26, owner))
    }
}
