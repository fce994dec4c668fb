package app.ui

import app.ui.launch.UiEventHandler

suspend fun collectProgressCoroutine(fragment: ItemListFragment2) {
    ItemListFragment2.INITIAL_PAGE
    // Suspends for as long as the state flow keeps emitting. Kind 18 is the branch that takes the
    // child class list this screen requests (ResponseAllClass2).
    fragment.viewModel.value.state.collect(UiEventHandler(18, fragment))
}
