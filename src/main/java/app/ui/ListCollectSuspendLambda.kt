package app.ui

import app.ui.launch.UiEventHandler
import kotlinx.coroutines.CoroutineScope

internal class ListCollectSuspendLambda(
    private val listViewModel: PagedListFragment4
) : suspend (CoroutineScope) -> Unit {

    /**
     * Suspends for as long as the state flow keeps emitting, handing each value to UiEventHandler.
     * Kind 12 is the notification list (NoticeListFragment) this fragment shows.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        listViewModel.viewModel.value.state.collect(UiEventHandler(12, listViewModel))
    }
}
