package app.ui

import app.remote.PracticeListResponse

suspend fun collectMedicineLambda(owner: ListFragment3) {
    // Suspends while collecting; each practice list that arrives fills the adapter, in order.
    owner.viewModel.value.state.collect { response ->
        if (response is PracticeListResponse) {
            owner.adapter.submitList(response.result)
        }
    }
}
