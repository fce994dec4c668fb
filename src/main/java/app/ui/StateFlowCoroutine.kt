package app.ui

import app.ui.launch.UiEventHandler

/**
 * Each state goes to a UiEventHandler of kind 21 (the health-commission notice detail,
 * GovNotificationDetailFragment) for this fragment.
 */
suspend fun collectState(owner: WebViewFragment4) {
    owner.viewModel.value.state.collect(UiEventHandler(21, owner))
}
