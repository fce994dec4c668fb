package app.ui

import app.remote.AuthViewModel

/**
 * Throws ClassCastException when viewModel.value is not an AuthViewModel; suspends while
 * collecting.
 */
suspend fun collectHistory(owner: PatientListFragment2) {
    ((owner.viewModel.value as AuthViewModel).state).collect {action->
           owner.dispatch(action)
    }
}
