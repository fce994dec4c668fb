package app.ui

import app.ui.launch.UiEventHandler

class CollectPagedStateAction(private val owner: PagedListFragment3) {
    suspend operator fun invoke() {
        // Suspends until the state flow completes or this coroutine is cancelled.
        owner.viewModel.state.collect(UiEventHandler(19, owner))
    }
}
