package app.ui

import app.remote.AuthViewModel

internal suspend fun PrescriptionRecordListFragment.collectVipState(
    owner: PrescriptionRecordListFragment
) {
    val viewModel = owner.viewModel.value as AuthViewModel
    // Suspends while collecting. Each state goes to ActionDispatcher with code 3.
    viewModel.getState().collect(
        ActionDispatcher(3, owner)
    )
}
