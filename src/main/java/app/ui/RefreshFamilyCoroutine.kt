/*
 * Collects the owner's view model state, passing each value to UiEventHandler(15, owner); suspends
 * for as long as the flow emits.
 */
package app.ui

import app.remote.AuthViewModel
import app.ui.launch.UiEventHandler

internal suspend fun AgreementFragment.collectFamilyState(
    owner: AgreementFragment
) {
    val viewModel = owner.viewModel.value
    viewModel.state.collect(
        UiEventHandler(15, owner)
    )
}
