package app.ui

import app.ui.launch.UiEventHandler

/**
 * Each action gets a new handler of kind 24 (the subject list).
 */
suspend fun collectSettings(owner: SubjectListFragment) {
    owner.viewModel.value.state.collect { action ->
         UiEventHandler(24, owner).emit(action)
    }
}
