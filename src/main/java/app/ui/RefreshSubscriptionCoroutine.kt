/*
 * Casts the owner's view model to AuthViewModel, throwing if it is another type, and forwards each
 * state value to ActionDispatcher(1, owner).
 */
package app.ui

import app.remote.AuthViewModel

internal suspend fun RefreshListFragment.collectSubscriptionState(
    owner: RefreshListFragment
) {
    val viewModel = owner.viewModel.value as AuthViewModel
    viewModel.getState().collect(
        ActionDispatcher(1, owner)
    )
}
