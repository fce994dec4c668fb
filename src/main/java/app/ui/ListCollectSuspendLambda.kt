package app.ui

import app.ui.launch.UiEventHandler
import kotlinx.coroutines.CoroutineScope

internal class ListCollectSuspendLambda(
    private val listViewModel: PagedListFragment4
) : suspend (CoroutineScope) -> Unit {

    /**
     * Suspends for as long as the state flow keeps emitting, handing each value to UiEventHandler.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        listViewModel.viewModel.stateFlow().collect(UiEventHandler(20, listViewModel))
    }
}
