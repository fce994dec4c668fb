package app.ui

import app.remote.AuthViewModel

internal suspend fun PageFragment.collectUserInfo(fragment: PageFragment) {
    val viewModel = fragment.viewModel.value as AuthViewModel
    // Suspends while collecting. Every emitted state goes through UserInfoCollector.
    viewModel.getState().collect(UserInfoCollector(fragment))
}
