package app.ui

import app.remote.AuthViewModel
import app.ui.launch.UiEventHandler

/**
 * Throws ClassCastException when viewModel.value is not an AuthViewModel. Each action gets a new
 * handler.
 */
suspend fun collectSettings(owner: ItemListFragment3) {
    ((owner.viewModel.value as AuthViewModel).state).collect { action ->
         UiEventHandler(owner).emit(action)
    }
}
