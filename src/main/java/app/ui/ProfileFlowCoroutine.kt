package app.ui

import app.remote.AuthViewModel

/**
 * Throws ClassCastException when viewModel.value is not an AuthViewModel; suspends while
 * collecting.
 */
suspend fun collectProfile(owner: PatientDetailFragment2) {
    ((owner.viewModel.value as AuthViewModel).state).collect {action->
           owner.getList(action)
    }
}
