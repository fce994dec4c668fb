package app.ui

import app.ui.launch.UiEventHandler

class CollectConsultStateAction(private val owner: ConsultListFragment) {
    suspend operator fun invoke() {
        // Suspends until the state flow completes or this coroutine is cancelled. Kind 20 is the
        // health-commission list (GovNoticeListFragment) this fragment shows.
        owner.viewModel.value.state.collect(UiEventHandler(20, owner))
    }
}
